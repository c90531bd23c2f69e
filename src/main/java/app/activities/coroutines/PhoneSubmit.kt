/*
 * Sends the entered phone number to the repository check and, on success, opens
 * VerificationActivity for a password reset and closes this screen. On an error the progress bar
 * is hidden, and only the not_registered_before code shows a toast. Any other error code stops
 * with no message.
 */
package app.activities.coroutines

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.PhoneActivity
import com.lordavik.app.views.activities.VerificationActivity

suspend fun PhoneSubmit(activity: PhoneActivity) {
    val viewModel = activity.viewModel.value
    val binding = activity.binding

    val phone = binding.inputEditText.text.toString()
    val model = viewModel.repository.checkPhone(phone)
    if (model is ResponseModel.Success) {
        activity.startActivity(
            Intent(activity, VerificationActivity::class.java).putExtra(
                "phone",
                activity.findViewById<TextInputEditText>(R.id.phoneEditText).text.toString()
            ).putExtra("goal", "resetPassword")
        )
        // Calling finish removes this screen, so going back from verification does not return
        // here.
        activity.finish()
    } else if (model is ResponseModel.Error) {
        val errors = model.errors
        activity.binding.progressBar.visibility = View.GONE
        if (errors == "not_registered_before") {
            Toast.makeText(
                activity,
                activity.getString(R.string.not_registered_before),
                Toast.LENGTH_LONG
            ).show()
        }

    }
}
