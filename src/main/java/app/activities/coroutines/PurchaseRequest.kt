/*
 * Requests a payment link for a package and opens it in an external viewer. The amount is read
 * from the shared price reference at call time, so any reduction written to that reference before
 * the call is included. On an error the dialog stays open and a toast shows the server's error
 * text. The class wraps the function as a suspend block that callers can launch.
 */
package app.activities.coroutines

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.actions.ProductType
import com.lordavik.app.services.models.PackageModel
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.PackageDetailActivity
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PurchaseRequest(
    activity: PackageDetailActivity,
    packageModel: PackageModel,
    price: Ref.IntRef, dialog: Dialog
) {
    val packageViewModel = activity.getPackageViewModel()
    val model =
        packageViewModel.requestPayment(
            packageModel.id, packageModel.title, price.element, ProductType.PACKAGE
        )
    if (model is ResponseModel.Success) {
        val urlIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(model.message)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The dialog is dismissed before the viewer starts, and the Success message is used
        // directly as the payment URI.
        dialog.dismiss()
        activity.startActivity(urlIntent)
    } else if (model is ResponseModel.Error) {
        Toast.makeText(
            activity.applicationContext,
            "در فرایند پرداخت مشکلی وجود دارد." + model.errors,
            Toast.LENGTH_LONG
        ).show()
    }
}

// The suspend block the callers launch, in the form they construct it (arguments, then a Continuation).
class PurchaseRequest(private val activity: PackageDetailActivity, private val packageModel: PackageModel, private val price: Ref.IntRef, private val dialog: Dialog, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PurchaseRequest(activity, packageModel, price, dialog)
}
