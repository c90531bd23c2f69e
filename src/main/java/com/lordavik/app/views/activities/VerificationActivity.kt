package com.lordavik.app.views.activities

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.databinding.VerifyCodeBinding

/**
 * Checks the code sent to "phone" by SMS; "goal" is "signUp" or "resetPassword".
 */
class VerificationActivity : AppCompatActivity() {
    private lateinit var binding: VerifyCodeBinding

    fun getBinding(): VerifyCodeBinding = binding

    suspend fun resendVerificationCode() {
    }

    companion object {
        @JvmStatic
        fun showToast(activity: VerificationActivity, message: String?) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
