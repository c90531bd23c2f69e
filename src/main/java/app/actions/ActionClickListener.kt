/*
 * A click listener that picks one of four actions from the integer mode fixed at construction.
 * target and payload are untyped, and each branch casts them to the types it needs, so a
 * mismatched pair throws ClassCastException only when the view is clicked. Mode 0 runs the
 * fragment's back handling and then the activity's back press. Modes 1 and 2 check the comment
 * field and then start a submitter coroutine. Any other mode copies a string to the clipboard.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.activities.coroutines.BookCommentSubmitter
import app.activities.coroutines.SoftwareCommentSubmitter
import androidx.appcompat.app.AppCompatActivity
import app.lucky.LuckyFragment
import app.navigation.BackButtonHandler
import com.lordavik.app.R
import com.lordavik.app.services.models.BookModel
import com.lordavik.app.services.models.SoftwareModel
import com.lordavik.app.views.activities.BookDetailActivity
import com.lordavik.app.views.activities.SoftwareDetailActivity
import kotlinx.coroutines.launch

/**
 * The mode must match the companion constants: 0 for back, 1 for book, 2 for software; any other
 * value, for example 3, takes the clipboard branch.
 */
class ActionClickListener(val target: Any?, val payload: Any?, val mode: Int) : View.OnClickListener {
    companion object {
        val DEFAULT_MODE = 0
         val BOOK_MODE = 1
        val SOFTWARE_MODE = 2
    }
    override fun onClick(view: View?) {
        when (mode) {
            DEFAULT_MODE -> {
                val activity = payload as AppCompatActivity
                val fragment = target as BackButtonHandler
                // The fragment's handler runs before the activity's back press, so it still acts
                // while the activity is in its current state.
                fragment.handleBackPress()
                activity.onBackPressed()
                return
            }
            BOOK_MODE -> {
                val activity = target as BookDetailActivity
                val payload = payload as BookModel
                val text: CharSequence? = (activity.findCachedViewById(R.id.comment_ET) as EditText).text
                // A null or zero-length field only sets an error message on the EditText and
                // submits nothing; whitespace-only text still counts as non-empty and is
                // submitted.
                if (text == null || text.isEmpty()) {
                    (activity.findCachedViewById(R.id.comment_ET) as EditText).error = "نظر خود را وارد نمایید"
                } else {
                    // The coroutine runs in the activity's lifecycleScope, so it is cancelled when
                    // the activity is destroyed; the submitter instance is passed as the launch
                    // block.
                    activity.lifecycleScope.launch(block = BookCommentSubmitter(activity, payload, null))
                }
                return
            }
            SOFTWARE_MODE -> {
                val activity = target as SoftwareDetailActivity
                val payload = payload as SoftwareModel
                val text: CharSequence? = (activity.findCachedViewById(R.id.comment_ET) as EditText).text
                if (text == null || text.isEmpty()) {
                    (activity.findCachedViewById(R.id.comment_ET) as EditText).error = "نظر خود را وارد نمایید"
                } else {
                    activity.lifecycleScope.launch(block = SoftwareCommentSubmitter(activity, payload, null))
                }
                return
            }
            else -> {
                // In this branch target must be a LuckyFragment and payload a String, or the casts
                // throw.
                val fragment = target as LuckyFragment
                val code = payload as String
                val clipboard = fragment.requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("code", code)
                clipboard.setPrimaryClip(clip)
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                Toast.makeText(fragment.requireContext(), "کپی شد!", Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
    }
}
