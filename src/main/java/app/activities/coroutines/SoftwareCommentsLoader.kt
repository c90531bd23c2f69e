/*
 * Fetches the comments of one software item through the software detail activity's view model and
 * fills that screen's comment section. Unlike the book loader, this is a plain class rather than a
 * suspend function type. load must therefore be called from a coroutine that resumes on the main
 * thread.
 */
package app.activities.coroutines

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ProductType
import app.ui.lists.CommentAdapter
import com.lordavik.app.R
import com.lordavik.app.services.models.SoftwareModel
import com.lordavik.app.views.activities.SoftwareDetailActivity

internal class SoftwareCommentsLoader(
    private val activity: SoftwareDetailActivity,
    private val model: SoftwareModel,
) {

    suspend fun load() {
        val viewModel = activity.getSoftwareViewModel()
        val softwareId = model.id
        val comments = viewModel.getComments(softwareId, ProductType.SOFTWARE)
        // Null and empty lists both show the no-comment label. A non-empty list gets a fresh
        // adapter and a vertical LinearLayoutManager.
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
