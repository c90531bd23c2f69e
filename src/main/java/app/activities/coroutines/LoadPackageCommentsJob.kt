/*
 * Fetches the package's comments from the package view model and either fills the comments list or
 * shows the empty-comments label in its place.
 */
package app.activities.coroutines

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.lists.CommentAdapter
import app.actions.ProductType
import com.lordavik.app.R
import com.lordavik.app.services.models.PackageModel
import com.lordavik.app.views.activities.PackageDetailActivity

suspend fun loadPackageCommentsJob(activity: PackageDetailActivity, `package`: PackageModel) {
    val packageViewModel = PackageDetailActivity.getPackageViewModel(activity)
    val packageId = `package`.id

    val comments = packageViewModel.getComments(packageId,  ProductType.PACKAGE)

    // Both a null and an empty result take the else branch, which hides the list and shows the
    // label.
    if (!comments.isNullOrEmpty()) {
        activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility = View.GONE

        // A fresh adapter and layout manager are set on every load, replacing whatever the list
        // held before.
        val adapter = CommentAdapter(comments)//loading comments to adapter

        activity.findViewById<RecyclerView>(R.id.comments_RV).adapter = adapter

        activity.findViewById<RecyclerView>(R.id.comments_RV).layoutManager =
            LinearLayoutManager(activity.applicationContext)

    } else {

        activity.findViewById<AppCompatTextView>(R.id.no_comment).visibility = View.VISIBLE
        activity.findViewById<RecyclerView>(R.id.comments_RV).visibility = View.GONE
    }
}
