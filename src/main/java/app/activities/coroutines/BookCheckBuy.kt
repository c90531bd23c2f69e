/*
 * Sets the book buy button from the server's record of whether this book is already paid for,
 * asking the view model's repository directly. A successful check disables the button and labels
 * it as purchased, an error enables it for buying, and any other result logs and switches the
 * activity to its not-found state.
 */
package app.activities.coroutines

import android.util.Log
import android.widget.Button
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.BookDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun bookCheckBuy(activity: BookDetailActivity, bookId: Int) {
    when (activity.getBookViewModel().repository.checkBookPay(bookId)) {
        is ResponseModel.Success -> {
            activity.findViewById<Button>(R.id.book_buy).isEnabled = false
            activity.findViewById<Button>(R.id.book_buy).text = "خریداری شده"
        }

        is ResponseModel.Error -> {
            activity.findViewById<Button>(R.id.book_buy).isEnabled = true
            activity.findViewById<Button>(R.id.book_buy).text = "خرید دوره"
        }

        else -> {
            Log.e("t", "tttttttt")

            activity.showNotFound()
        }
    }
}

// The suspend block the callers launch, in the form they construct it (arguments, then a Continuation).
class BookCheckBuy(private val activity: BookDetailActivity, private val bookId: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the block only runs the paid-status check.
     */
    override suspend fun invoke(scope: CoroutineScope) = bookCheckBuy(activity, bookId)
}
