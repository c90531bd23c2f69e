/*
 * Collects the sign-up form and sends it through UserViewModel.register on each confirm tap, then
 * reacts to the single result that call emits. While a request runs, the progress bar shows and
 * the button is disabled. Success moves on to VerificationActivity and closes this screen; any
 * other outcome restores the form and shows a toast.
 */
package com.lordavik.app.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.liveData
import app.databinding.ActivitySignUpBinding
import app.viewmodels.UserViewModel
import app.viewmodels.register
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up: first name, last name, phone and password; on success the code check for "signUp".
 */
class SignUpActivity : AppCompatActivity() {
    private val viewModel: UserViewModel by viewModel()
    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sign_up, null, false, null) as ActivitySignUpBinding
        setContentView(binding.root)
        // Each tap builds a fresh liveData whose block starts once it is observed, so disabling
        // the button keeps a second tap from sending a duplicate registration while one is in
        // flight.
        binding.confirmButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            binding.confirmButton.isEnabled = false
            // Read once, so the number sent to register and the one passed on for verification are
            // the same string.
            val phone = binding.phoneEditText.text.toString()
            liveData<ResponseModel?> {
                viewModel.register(
                    username = binding.firstNameEditText.text.toString(),
                    password = binding.passwordEditText.text.toString(),
                    email = binding.lastNameEditText.text.toString(),
                    phone = phone,
                    liveData = this
                )
            }.observe(this) { result ->
                if (result is ResponseModel.Success) {
                    startActivity(Intent(this, VerificationActivity::class.java).putExtra("phone", phone).putExtra("goal", "signUp"))
                    // Finishing removes the form from the back stack, so Back from verification
                    // does not reopen it.
                    finish()
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.confirmButton.isEnabled = true
                    // A null result, or any result other than Error, falls back to the generic
                    // problem_happened text.
                    Toast.makeText(this, (result as? ResponseModel.Error)?.errors ?: getString(R.string.problem_happened), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
