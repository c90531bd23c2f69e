package app.activities.coroutines

import android.app.Dialog
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.SupportActivity

suspend fun submitSupportTicketJob(activity: SupportActivity, dialog: Dialog, spinner: Spinner) {
    val supportViewModel = activity.viewModel.value

    val title = dialog.findViewById<EditText>(R.id.title_ET).text.toString()
    val level = activity.levels[spinner.selectedItemPosition]
    val description =
        dialog.findViewById<EditText>(R.id.support_description).text.toString()

    val responseModel = supportViewModel.repository.addSupport(title, level, description)
    if (responseModel != null) {
        // if model is kind of success execute this block
        when (responseModel) {
            is ResponseModel.Success -> {
                Toast.makeText(
                    activity.applicationContext,
                    "پیام شما به اطلاع کارشناس مربوطه خواهد رسید.",
                    Toast.LENGTH_LONG
                ).show()

                dialog.dismiss()
            }
            // else if model is kind of error execute this block
            is ResponseModel.Error -> {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.problem_happened),
                        Toast.LENGTH_LONG
                    ).show()

            }
        }
    } else {
            // if our response model is null execute this block
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.problem_happened),
                Toast.LENGTH_LONG
            ).show()
    }
}
