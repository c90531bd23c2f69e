/*
 * Checks the code typed into the verification screen against the server for the phone number
 * passed in the launching intent, then acts on the intent's goal extra. On success, a sign-up goal
 * shows a confirmation and closes the screen. A password-reset goal instead opens
 * EditPasswordActivity with the same phone extra and closes this one. On error it shows an
 * invalid-code toast, hides the progress bar and reactivates the confirm button so the user can
 * try another code.
 */
package app.activities.coroutines

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.EditPasswordActivity
import com.lordavik.app.views.activities.VerificationActivity

suspend fun checkVerificationCodeJob(activity: VerificationActivity) {
    val verificationActivityViewModel = VerificationActivity.getViewModel(activity)
    // Throws if the launching intent has no phone extra, before any network call is made.
    val phoneNumber = activity.intent.getStringExtra("phone")!!
    val editText = activity.findViewById<TextInputEditText>(R.id.codeEditText)
    val code = editText.text.toString()

    val response: ResponseModel =
        verificationActivityViewModel.repository.verify(phoneNumber, code)
    when (response) {
        is ResponseModel.Success -> {
            // toString turns a missing goal into the text "null", so that case matches neither
            // branch and a success then changes nothing on screen.
            if (activity.intent.getStringExtra("goal").toString() == "signUp") {
                Toast.makeText(
                    activity.applicationContext,
                    "حساب شما با موفقیت فعال شد، می توانید وارد شوید.",
                    Toast.LENGTH_SHORT
                ).show()
                activity.getBinding().progressBar.visibility = View.GONE
                activity.getBinding().confirmButton.isActivated = true
                activity.finish()
            } else if (activity.intent.getStringExtra("goal").toString() == "resetPassword") {
                val intent = Intent(activity.applicationContext, EditPasswordActivity::class.java)
                intent.putExtra("phone", activity.intent.getStringExtra("phone")!!)
                activity.startActivity(intent)
                activity.finish()
            }
        }
        is ResponseModel.Error -> {
            Toast.makeText(activity.applicationContext, "کد وارد شده معتبر نمی باشد.", Toast.LENGTH_SHORT).show()
            activity.getBinding().progressBar.visibility = View.GONE
            activity.getBinding().confirmButton.isActivated = true
        }
    }
}
