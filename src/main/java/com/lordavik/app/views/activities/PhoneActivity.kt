/*
 * Shows the phone form and sends its submit tap to ClickDispatcher with this activity.
 * submitPhoneNumber hands the activity to PhoneSubmit as a suspend call.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.activities.coroutines.PhoneSubmit
import app.databinding.PhoneVerifyBinding
import app.ui.click.ClickDispatcher
import app.viewmodels.UserViewModel
import com.lordavik.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the phone number whose password is to be reset, then opens the code check.
 */
class PhoneActivity : AppCompatActivity() {
    /**
     * A public Lazy, like binding, so that code outside this class can reach the UserViewModel and
     * the form.
     */
    val viewModel = viewModel<UserViewModel>()
    lateinit var binding: PhoneVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_phone, null, false, null) as PhoneVerifyBinding
        setContentView(binding.root)
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 5))
    }

    suspend fun submitPhoneNumber() = PhoneSubmit(this)
}
