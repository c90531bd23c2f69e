/*
 * Starts payment for a book by asking the book view model for a payment request with the book's
 * id, title and the current value of the shared price Ref. The price is read only at this moment,
 * so a discount applied earlier to the same Ref is what gets requested. On success the returned
 * page is opened in a browser.
 */
package app.activities.coroutines

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lordavik.app.services.models.BookModel
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.BookDetailActivity
import app.actions.ProductType
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun bookPurchaseRequest(activity: BookDetailActivity, book: BookModel, price : Ref.IntRef, dialog: Dialog) {
    when (val response = activity.getBookViewModel().requestPayment(
        book.id,
        book.title,
        price.element,
        ProductType.BOOK
    )) {
        is ResponseModel.Success -> {
            // the response message is the payment page address
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(response.message)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The purchase dialog is closed before the browser view starts, and the new-task flag
            // set above starts that view in a separate task.
            dialog.dismiss()
            activity.startActivity(browserIntent)
        }

        is ResponseModel.Error -> {
            // On failure the dialog stays open so the user can retry, and the toast appends the
            // response's errors to the fixed message.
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
class BookPurchaseRequest(private val activity: BookDetailActivity, private val book: BookModel, private val price: Ref.IntRef, private val dialog: Dialog, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bookPurchaseRequest(activity, book, price, dialog)
}
