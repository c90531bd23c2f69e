/*
 * Posts the comment typed on the software detail screen under the SOFTWARE product type. When the
 * view model reports success, it refetches that item's comments and rebuilds the comment section.
 * An instance is a suspend function of a CoroutineScope, so it can be handed directly to a
 * coroutine builder; invoke ignores the scope and calls submit. All view reads and writes go
 * through the activity, so the coroutine has to resume on the main thread.
 */
package app.activities.coroutines

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ProductType
import app.ui.lists.CommentAdapter
import com.lordavik.app.R
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.services.models.SoftwareModel
import com.lordavik.app.views.activities.SoftwareDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SoftwareCommentSubmitter(
    private val activity: SoftwareDetailActivity,
    private val model: SoftwareModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: SoftwareDetailActivity, model: SoftwareModel, completion: Continuation<Unit>?) : this(activity, model)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val viewModel = activity.getSoftwareViewModel()
        val softwareId = model.id
        // Captured before the request suspends, so later typing does not change what is posted.
        val content = activity.findViewById<EditText>(R.id.comment_ET).text.toString()
        val date = commentDateNow()
        // Error and a null result both show the problem_happened string. Other result types reach
        // else and do nothing.
        when (viewModel.submitComment(softwareId, content, date, ProductType.SOFTWARE)) {
            is ResponseModel.Success -> {
                val comments = viewModel.getComments(softwareId, ProductType.SOFTWARE)
                // For example, an empty list after a successful post shows the no-comment label
                // and sets the list to GONE.
                if (comments.isNullOrEmpty()) {
                    activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility =
                        View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.comments_RV).visibility = View.GONE
                } else {
                    activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility =
                        View.GONE
                    activity.findViewById<RecyclerView>(R.id.comments_RV).visibility =
                        View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.comments_RV).adapter =
                        CommentAdapter(comments)
                    activity.findViewById<RecyclerView>(R.id.comments_RV).layoutManager =
                        LinearLayoutManager(activity.applicationContext)
                }
                Toast.makeText(
                    activity.applicationContext,
                    "با تشکر از ارسال دیدگاه، نظر شما ثبت شد.",
                    Toast.LENGTH_LONG
                ).show()
                // Cleared only on success, so the text from a failed post stays for a retry.
                activity.findViewById<EditText>(R.id.comment_ET).setText("")
            }

            is ResponseModel.Error, null -> {
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(R.string.problem_happened),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> Unit
        }
    }
}
