/*
 * Checks a verification code. Confirm taps show the spinner and start checkVerificationCodeJob,
 * and the resend button is wired through ClickDispatcher. getBinding and the companion's
 * getViewModel and showToast expose the private binding and view model to code outside the class,
 * which receives the activity as its argument.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.activities.coroutines.checkVerificationCodeJob
import app.activities.coroutines.resendVerificationCodeJob
import app.databinding.VerifyCodeBinding
import app.ui.click.ClickDispatcher
import app.viewmodels.UserViewModel
import com.lordavik.app.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Checks the code sent to "phone" by SMS; "goal" is "signUp" or "resetPassword".
 */
class VerificationActivity : AppCompatActivity() {
    private val viewModel: UserViewModel by viewModel()
    private lateinit var binding: VerifyCodeBinding

    fun getBinding(): VerifyCodeBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_verification, null, false, null) as VerifyCodeBinding
        setContentView(binding.root)
        binding.confirmButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            binding.confirmButton.isActivated = false
            // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
            // destroyed, even mid-check.
            lifecycleScope.launch { checkVerificationCodeJob(this@VerificationActivity) }
        }
        binding.sendCodeAgainButton.setOnClickListener(ClickDispatcher(this, 7))
    }

    /**
     * Suspends for as long as resendVerificationCodeJob does, so callers must invoke it from a
     * coroutine.
     */
    suspend fun resendVerificationCode() = resendVerificationCodeJob(this)

    companion object {
        fun getViewModel(activity: VerificationActivity): UserViewModel = activity.viewModel

        fun showToast(activity: VerificationActivity, message: String?) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
