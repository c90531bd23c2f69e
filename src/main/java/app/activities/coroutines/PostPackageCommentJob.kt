/*
 * Posts the text typed in the comment field for a package, stamped with the time from
 * commentDateNow, and on success reloads the package's comments so the list shows the new entry.
 * The reload repeats the loading steps of loadPackageCommentsJob, and it also makes the list
 * visible again. It then thanks the user and clears the field. Failures leave the field untouched
 * so the same text can be sent again. PostPackageCommentJob wraps the function as a suspend block
 * taking a CoroutineScope, so a caller can launch it as a job.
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
import com.lordavik.app.services.models.PackageModel
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.views.activities.PackageDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun postPackageCommentJob(activity: PackageDetailActivity, `package`: PackageModel) {
    val packageViewModel = PackageDetailActivity.getPackageViewModel(activity)

    val packageId = `package`.id
    val text = activity.findViewById<EditText>(R.id.comment_ET).text.toString()
    // The timestamp is taken just before submitting, so it is the moment of posting on this
    // device.
    val dateTime: String = commentDateNow()

    val responseModel =
        packageViewModel.submitComment(packageId, text, dateTime, ProductType.PACKAGE)
    when (responseModel) {
        is ResponseModel.Success -> {
            val packageViewModel =
                PackageDetailActivity.getPackageViewModel(activity)

            val packageId = `package`.id

            val comments =
                packageViewModel.getComments(packageId, ProductType.PACKAGE)

            // A null or empty reload still shows the empty label, even though the post itself
            // succeeded.
            if (!comments.isNullOrEmpty()) {
                activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility =
                    View.GONE
                // an earlier empty load hid the list
                activity.findViewById<RecyclerView>(R.id.comments_RV).visibility = View.VISIBLE
                val adapter = CommentAdapter(comments)
                activity.findViewById<RecyclerView>(R.id.comments_RV).adapter = adapter
                activity.findViewById<RecyclerView>(R.id.comments_RV).layoutManager =
                    LinearLayoutManager(activity.applicationContext)
            } else {
                activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility =
                    View.VISIBLE
                activity.findViewById<RecyclerView>(R.id.comments_RV).visibility =
                    View.GONE
            }

            Toast.makeText(
                activity.applicationContext,
                "با تشکر از ارسال دیدگاه، نظر شما ثبت شد.",
                Toast.LENGTH_LONG
            ).show()

            // The field is cleared only on success, and only after the list has been refreshed.
            activity.findViewById<EditText>(R.id.comment_ET).setText("")
        }

        is ResponseModel.Error -> {
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.problem_happened),
                Toast.LENGTH_LONG
            ).show()
        }
        // A null response from submitComment gets the same generic error toast as an Error
        // response.
        null -> {
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.problem_happened),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

// The suspend block the callers launch, in the form they construct it (arguments, then a Continuation).
class PostPackageCommentJob(private val activity: PackageDetailActivity, private val `package`: PackageModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the block simply runs in whatever coroutine launches it.
     */
    override suspend fun invoke(scope: CoroutineScope) = postPackageCommentJob(activity, `package`)
}
