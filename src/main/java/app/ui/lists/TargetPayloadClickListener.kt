/*
 * Each instance fixes its two objects and a branch code when it is built, and acts on them only
 * when clicked. The clicked view is never read, so the behaviour is the same on any view it is
 * attached to. Branches start activities, hand clicks to an adapter, launch a comment job or write
 * the clipboard. The last branch sets up and shows a dialog whose submit button gets another
 * listener.
 */
package app.ui.lists

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.activities.coroutines.PostPackageCommentJob
import app.ui.lists.ProductListAdapter.ProductViewHolder
import com.lordavik.app.R
import com.lordavik.app.services.models.LuckyBaseModel
import com.lordavik.app.services.models.PackageModel
import com.lordavik.app.services.models.ProductModel
import com.lordavik.app.services.models.SubPackageModel
import com.lordavik.app.views.activities.BookDetailActivity
import com.lordavik.app.views.activities.PackageDetailActivity
import com.lordavik.app.views.activities.ProfileActivity
import com.lordavik.app.views.activities.SoftwareDetailActivity
import com.lordavik.app.views.activities.SupportActivity
import kotlinx.coroutines.launch

/**
 * mode picks the casts. 0 is a product and its holder, 1 a sub-package adapter, 2 a package
 * comment, 3 a profile code copy, and any other value the support dialog. Mismatched types throw
 * ClassCastException.
 */
class TargetPayloadClickListener(val target: Any?, val payload: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The mode is fixed per instance, so a listener always takes the same branch. A wrong
        // pairing of objects fails only on click, not at construction.
        when (mode) {
            0 -> {
                val entity = target as ProductModel
                val holder = payload as ProductViewHolder
                // Only "book" and "package" get their own screens. Every other type opens the
                // software detail.
                if (entity.type == "book")
                    // The holder's item view supplies the context, and "id" carries the entity id.
                    holder.itemView.context.startActivity(Intent(holder.itemView.context, BookDetailActivity::class.java).putExtra("id", entity.id))
                else if (entity.type == "package")
                    // Kotlin == compares string contents, so a null or unrecognized type falls
                    // through to the software branch.
                    holder.itemView.context.startActivity(Intent(holder.itemView.context, PackageDetailActivity::class.java).putExtra("id", entity.id))
                else
                    holder.itemView.context.startActivity(Intent(holder.itemView.context, SoftwareDetailActivity::class.java).putExtra("id", entity.id))
            }
            1 -> {
                val adapterTarget = target as SubPackageListAdapter
                val data = payload as SubPackageModel
                // The click is handed back to the adapter with the sub-package id only.
                adapterTarget.onItemClick(data.id)
            }
            2 -> {
                val activity = target as PackageDetailActivity
                // The comment text itself is not passed on. PostPackageCommentJob gets the
                // activity and the model, with null as its third argument.
                val packageModel = payload as PackageModel
                // A null text is treated like an empty field by the check below.
                val text: CharSequence? = (activity.findCachedViewById(R.id.comment_ET) as EditText).text
                // An empty comment only flags the field, and no job is launched.
                if (text == null || text.isEmpty()) {
                    (activity.findCachedViewById(R.id.comment_ET) as EditText).error = "نظر خود را وارد نمایید"
                } else {
                    // Tied to the activity's lifecycleScope, so it is cancelled when the activity
                    // is destroyed.
                    activity.lifecycleScope.launch(block = PostPackageCommentJob(activity, packageModel, null))
                }
            }
            3 -> {
                val activity = target as ProfileActivity
                val code: String = (payload as LuckyBaseModel).code.toString()
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "code" is only the clip's label; the copied text is the code string.
                val clip: ClipData = ClipData.newPlainText("code", code)
                // Replaces whatever the primary clip held before.
                clipboard.setPrimaryClip(clip)
                // A short toast follows every copy.
                Toast.makeText(activity, "کپی شد!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Here target is the dialog and payload the activity, the reverse of the order
                // used in mode 2.
                val dialog = target as Dialog
                val activity = payload as SupportActivity
                // Looked up in the dialog's layout. If the id is absent, the null spinner throws
                // at the adapter assignment.
                val spinner = dialog.findViewById<Spinner>(R.id.priority_spinner)
                // Built from the activity's priorities list, and a new adapter is created on every
                // click.
                val spinnerArrayAdapter = ArrayAdapter(
                    activity.binding.root.context,
                    R.layout.simple_spinner_item,
                    activity.priorities)
                // Dropdown rows use a different layout from the collapsed spinner's
                // simple_spinner_item.
                spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                // Replaces any adapter set by an earlier click.
                spinner.adapter = spinnerArrayAdapter
                // Preselects the second entry, so priorities needs at least two items.
                spinner.setSelection(1)
                // show is called before the submit listener is attached, so the listener is
                // installed on the already visible dialog.
                dialog.show()
                // Submit is handled by ItemClickListener in mode 1, which receives the dialog, the
                // activity and the spinner.
                dialog.findViewById<TextView>(R.id.submitButton).setOnClickListener(
                    ItemClickListener(dialog, activity, spinner, 1))
            }
        }
    }
}
