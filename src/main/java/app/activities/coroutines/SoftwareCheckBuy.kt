/*
 * Mirrors the book paid-status check for software: the repository's answer disables or enables the
 * buy button, and any other result logs and shows the activity's not-found state. The software
 * screen reuses the book_buy view id for its button, so both layouts must keep that id.
 */
package app.activities.coroutines

import android.util.Log
import android.widget.Button
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.SoftwareDetailActivity

suspend fun softwareCheckBuy(activity: SoftwareDetailActivity, softwareId: Int) {
    when (activity.getSoftwareViewModel().repository.checkSoftwarePay(softwareId)) {
        is ResponseModel.Success -> {
            activity.findViewById<Button>(R.id.book_buy).isEnabled = false
            activity.findViewById<Button>(R.id.book_buy).text = "خریداری شده"
        }

        is ResponseModel.Error -> {
            activity.findViewById<Button>(R.id.book_buy).isEnabled = true
            activity.findViewById<Button>(R.id.book_buy).text = "خرید نرم افزار"
        }

        else -> {
            // Neither Success nor Error reached this branch, so no purchase state is known and the
            // button is left unchanged.
            Log.e("t", "tttttttt")

            activity.showNotFound()
        }
    }
}
