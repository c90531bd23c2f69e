/*
 * Sends the counseling form to the repository as five strings read straight from the activity's
 * bound text fields, with no checks at this point. The outcome is reported only by a long toast,
 * and the fields are left as typed.
 */
package app.activities.coroutines

import android.widget.Toast
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.CounselingActivity

suspend fun submitCounselingRequest(activity: CounselingActivity) {
    when (val response = activity.viewModel.value.repository.createCounseling(
        name = activity.binding.firstNameEditText.text.toString(),
        phone = activity.binding.phoneEditText.text.toString(),
        email = activity.binding.emailEditText.text.toString(),
        title = activity.binding.titleEditText.text.toString(),
        description = activity.binding.supportDescriptionEditText.text.toString()
    )) {
        is ResponseModel.Success -> {
            Toast.makeText(
                activity.applicationContext,
                "درخواست مشاوره شما ثبت شد.",
                Toast.LENGTH_LONG
            ).show()
        }

        is ResponseModel.Error -> {
            Toast.makeText(
                activity.applicationContext,
                "در فرایند ارسال درخواست مشکلی وجود دارد.",
                Toast.LENGTH_LONG
            ).show()
        }

        // A null result gets the same failure toast as an Error, so the user sees a failure in
        // both cases; any other result type shows nothing.
        null ->{
            Toast.makeText(
                activity.applicationContext,
                "در فرایند ارسال درخواست مشکلی وجود دارد.",
                Toast.LENGTH_LONG
            ).show()
        }

        else -> {

        }
    }
}
