/*
 * Fetches the comments of one book through the book detail activity's view model and puts them
 * into that screen's comment section. Like the submitter, an instance is a suspend function of a
 * CoroutineScope whose invoke only calls load. Its view writes need the coroutine to resume on the
 * main thread.
 */
package app.activities.coroutines

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ProductType
import app.ui.lists.CommentAdapter
import com.lordavik.app.R
import com.lordavik.app.services.models.BookModel
import com.lordavik.app.views.activities.BookDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BookCommentsLoader(
    private val activity: BookDetailActivity,
    private val model: BookModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: BookDetailActivity, model: BookModel, completion: Continuation<Unit>?) : this(activity, model)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val viewModel = activity.getBookViewModel()
        val bookId = model.id
        val comments = viewModel.getComments(bookId, ProductType.BOOK)
        // A null or empty result shows the no-comment label and hides the list. Otherwise a new
        // adapter built from the fetched list replaces any earlier one.
        if (comments.isNullOrEmpty()) {
            activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility = View.VISIBLE
            activity.findViewById<RecyclerView>(R.id.comments_RV).visibility = View.GONE
        } else {
            activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility = View.GONE
            activity.findViewById<RecyclerView>(R.id.comments_RV).adapter =
                CommentAdapter(comments)
            activity.findViewById<RecyclerView>(R.id.comments_RV).layoutManager =
                LinearLayoutManager(activity.applicationContext)
        }
    }
}
