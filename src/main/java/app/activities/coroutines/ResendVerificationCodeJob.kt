/*
 * Asks the repository to send the verification code again to the phone number from the launching
 * intent, and reports the result in a toast, using the server's error text when the request fails.
 */
package app.activities.coroutines

import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.VerificationActivity

suspend fun resendVerificationCodeJob(activity: VerificationActivity) {
    val phoneNumber = activity.intent.getStringExtra("phone")

    val verificationActivityViewModel = VerificationActivity.getViewModel(activity)

    when (val response = verificationActivityViewModel.repository.code(phoneNumber!!)) {
        is ResponseModel.Success -> {
            VerificationActivity.showToast(activity, "کد فعالسازی مجددا ارسال شد")
        }
        is ResponseModel.Error -> {
            VerificationActivity.showToast(activity, response.errors)
        }
    }
}
