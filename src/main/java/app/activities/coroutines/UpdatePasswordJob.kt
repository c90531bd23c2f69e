/*
 * Resets the password for the phone number in the launching intent to the value typed in the
 * password field. On success it shows a confirmation, keeps the typed text in the app's shared
 * preferences under passwordKey and closes the screen. On error it hides the progress bar, shows
 * the server's error text and also closes the screen.
 */
package app.activities.coroutines

import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import app.preferences.AppPreferences
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.EditPasswordActivity

suspend fun updatePasswordJob(activity: EditPasswordActivity) {
    val viewModel = activity.viewModel.value
    // Throws if the launching intent has no phone extra, before the reset request is sent.
    val phone = activity.intent.getStringExtra("phone")!!
    val password = activity.binding.passwordEditText.text.toString()
    when (val editPasswordResponseModel = viewModel.repository.resetPassword(phone, password)) {
        is ResponseModel.Success -> {
            // Show a confirmation toast message when password updated successfully
            Toast.makeText(activity, "بازیابی کلمه عبور با موفقیت انجام شد", Toast.LENGTH_LONG)
                .show()
           // Persist password in SharedPreferences
            val passwordKey = activity.binding.passwordEditText.text.toString()
            val editor: SharedPreferences.Editor = AppPreferences.sharedPreference.edit()
            editor.putString("passwordKey", passwordKey)
            // apply writes the preference in the background, so the finish call below does not
            // wait for the disk write.
            editor.apply()


            activity.finish()

        }

        is ResponseModel.Error -> {
            val errorMessage = editPasswordResponseModel.errors
            activity.binding.progressBar.visibility = View.GONE

            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            activity.finish()

        }
    }
}
