/*
 * Starts payment for software by passing its id, title and the shared price Ref's current value to
 * the software view model with the SOFTWARE product type. The amount sent is whatever the Ref
 * holds now, so a discount accepted earlier through the same dialog is included. A successful
 * reply opens the returned page in a browser, and an error shows a toast.
 */
package app.activities.coroutines

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.services.models.SoftwareModel
import com.lordavik.app.views.activities.SoftwareDetailActivity
import app.actions.ProductType
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun softwarePurchaseRequest(activity: SoftwareDetailActivity, sofware: SoftwareModel, price : Ref.IntRef, dialog: Dialog) {
    when (val response = activity.getSoftwareViewModel().requestPayment(
        sofware.id,
        sofware.title,
        price.element,
        ProductType.SOFTWARE
    )) {
        is ResponseModel.Success -> {
            // the response message is the payment page address
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(response.message)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The dialog is dismissed before the browser activity starts; because the intent
            // carries the new-task flag, it starts in a separate task from this activity.
            dialog.dismiss()
            activity.startActivity(browserIntent)
        }

        is ResponseModel.Error -> {
            // The dialog stays open after a failure, and the toast appends the response's errors
            // to the fixed text so the cause is visible.
            Toast.makeText(
                activity.applicationContext,
                "در فرایند پرداخت مشکلی وجود دارد." + response.errors,
                Toast.LENGTH_LONG
            ).show()
        }

        else -> {

        }
    }
}

// The suspend block the callers launch, in the form they construct it (arguments, then a Continuation).
class SoftwarePurchaseRequest(private val activity: SoftwareDetailActivity, private val software: SoftwareModel, private val price: Ref.IntRef, private val dialog: Dialog, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = softwarePurchaseRequest(activity, software, price, dialog)
}
