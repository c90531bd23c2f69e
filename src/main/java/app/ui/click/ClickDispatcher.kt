/*
 * Sends clicks from several screens through one View.OnClickListener: the constructor's kind picks
 * a branch of onClick, and that branch casts target to the type it expects. Kinds 1 to 8 each map
 * to one handler, and any other value falls to the user-account branch. Branches read and write
 * views through the screen's binding or findCachedViewById, and three of them hand work to
 * lifecycleScope coroutines. The dispatcher keeps no state beyond target and kind, so a target of
 * the wrong type fails at its cast when the first click arrives.
 */
package app.ui.click

import adapters.CodeListAdapter
import app.activities.coroutines.submitCounselingRequest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lordavik.app.R
import com.lordavik.app.views.activities.BookDetailActivity
import com.lordavik.app.views.activities.CounselingActivity
import com.lordavik.app.views.activities.PhoneActivity
import com.lordavik.app.views.activities.ProductListActivity
import com.lordavik.app.views.activities.SoftwareDetailActivity
import com.lordavik.app.views.activities.VerificationActivity
import com.lordavik.app.views.activities.WinListActivity
import app.lucky.LuckyFragment
import app.lucky.HomeFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import app.actions.ProductType
import app.preferences.AppPreferences

/**
 * Click listener shared by several screens; [kind] selects the handler that runs on [target].
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * Covers the kind 1 cast to a function type, whose parameter and return types cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            1 -> { // Back button click listener: run the listener given by the caller.
                // Target must be a () -> Unit; it runs on the thread that delivered the click,
                // before onClick returns.
                val backButtonOnClickListener = target as () -> Unit
                backButtonOnClickListener()
            }

            2 -> { // CodeListAdapter.Holder copy button click listener: copy code to clipboard and toast.
                val holder = target as CodeListAdapter.Holder
                // The clipboard service comes from the holder's root view context, so it works
                // without an activity reference.
                val clipboard = holder.binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is whatever descriptionView shows at click time, under the clip
                // label "code".
                val clipData = ClipData.newPlainText("code", holder.binding.descriptionView.text.toString())
                clipboard.setPrimaryClip(clipData)
                Toast.makeText(holder.binding.root.context, "کپی شد!", Toast.LENGTH_SHORT).show()
            }

            3 -> { // BookDetailActivity showMoreButton click listener: expand or collapse description.
                val activity = target as BookDetailActivity
                var moreText = "توضیحات کمتر"
                // Only a maxLines of exactly 100 counts as expanded. With 100 it drops to 3 and
                // the label keeps its first text; any other value, such as the starting 3, becomes
                // 100 and the label takes its second text.
                val maxLines = (activity.findCachedViewById(R.id.productDetail_productDescriptionTextView) as TextView).maxLines
                val descriptionTextView = activity.findCachedViewById(R.id.productDetail_productDescriptionTextView) as TextView
                val moreDescriptionTextView: TextView
                if (maxLines == 100) {
                    descriptionTextView.maxLines = 3
                    moreDescriptionTextView = activity.findCachedViewById(R.id.more_description) as TextView
                } else {
                    descriptionTextView.maxLines = 100
                    moreDescriptionTextView = activity.findCachedViewById(R.id.more_description) as TextView
                    moreText = "ادامه توضیحات"
                }
                // Both branches find the same more_description view, so the label is written once
                // after the toggle.
                moreDescriptionTextView.text = moreText
            }

            4 -> { // CounselingActivity button click listener: validate fields and submit the request.
                val activity = target as CounselingActivity
                // No check returns early, so every empty field gets its error on the same click.
                var isValid: Boolean
                if (activity.binding.nameEditText.text.toString().isEmpty()) {
                    activity.binding.nameInputLayout.error = activity.getString(R.string.should_not_empty)
                    isValid = false
                } else {
                    // Only the name check sets true; the later checks can only clear it.
                    isValid = true
                }
                if (activity.binding.phoneEditText.text.toString().isEmpty()) {
                    activity.binding.phoneInputLayout.error = activity.getString(R.string.should_not_empty)
                    isValid = false
                }
                if (activity.binding.subjectEditText.text.toString().isEmpty()) {
                    activity.binding.subjectInputLayout.error = activity.getString(R.string.should_not_empty)
                    isValid = false
                }
                // The !! throws a NullPointerException if the date view's text is null.
                val dateText = activity.binding.dateTextView.text!!
                if (dateText.isEmpty()) {
                    activity.binding.dateTextView.error = activity.getString(R.string.should_not_empty)
                    isValid = false
                }
                if (isValid) {
                    // Disabling submit before the launch stops a second click from starting
                    // another request.
                    activity.binding.submitButton.isEnabled = false
                    activity.binding.progressBar.visibility = View.VISIBLE
                    // NonCancellable: the request outlives this screen, which finishes right away
                    activity.lifecycleScope.launch(NonCancellable) { submitCounselingRequest(activity) }
                    activity.finish()
                }
            }

            5 -> { // PhoneActivity button click listener: validate and jump to submitPhoneNumber().
                val activity = target as PhoneActivity
                // Stays true unless one of the length checks fails.
                var isValid = true
                // An empty number gets should_not_empty; a non-empty number must be exactly 11
                // characters long.
                if (activity.binding.phoneEditText.text.toString().length > 0) {
                    // Length counts characters rather than digits: a 10-character entry gets
                    // phone_should_11, while any 11 characters pass.
                    if (activity.binding.phoneEditText.text.toString().length != 11) {
                        activity.binding.phoneInputLayout.error = activity.getString(R.string.phone_should_11)
                        isValid = false
                    }
                } else {
                    activity.binding.phoneInputLayout.error = activity.getString(R.string.should_not_empty)
                    isValid = false
                }
                if (isValid) {
                    // This activity stays open, and the launch has no NonCancellable, so the job
                    // is cancelled when the activity's lifecycle is destroyed.
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.submitButton.isEnabled = false
                    activity.lifecycleScope.launch { activity.submitPhoneNumber() }
                }
            }

            // Same toggle and label texts as kind 3, applied to SoftwareDetailActivity.
            6 -> { // SoftwareDetailActivity showMoreButton click listener: expand or collapse description.
                val activity = target as SoftwareDetailActivity
                var moreText = "توضیحات کمتر"
                val maxLines = (activity.findCachedViewById(R.id.productDetail_productDescriptionTextView) as TextView).maxLines
                val descriptionTextView = activity.findCachedViewById(R.id.productDetail_productDescriptionTextView) as TextView
                val moreDescriptionTextView: TextView
                if (maxLines == 100) {
                    descriptionTextView.maxLines = 3
                    moreDescriptionTextView = activity.findCachedViewById(R.id.more_description) as TextView
                } else {
                    descriptionTextView.maxLines = 100
                    moreDescriptionTextView = activity.findCachedViewById(R.id.more_description) as TextView
                    moreText = "ادامه توضیحات"
                }
                moreDescriptionTextView.text = moreText
            }

            7 -> { // VerificationActivity resendCode click listener: re-issue the verification code.
                val activity = target as VerificationActivity
                // No check or button disabling here, so each click launches another resend
                // coroutine.
                activity.lifecycleScope.launch { activity.resendVerificationCode() }
            }

            8 -> { // HomeFragment packageCard click listener: open the bundle list activity.
                val fragment = target as HomeFragment
                // ProductType.PACKAGE travels under the key "InputType"; requireContext throws if
                // the fragment is not attached.
                fragment.startActivity(Intent(fragment.requireContext(), ProductListActivity::class.java).putExtra("InputType", ProductType.PACKAGE))
            }

            else -> { // LuckyFragment usersAccount click listener: ask the user to log in when no user name is stored.
                // Reached for any kind outside 1 to 8, including 0 and negative values.
                val fragment = target as LuckyFragment
                val preferences = AppPreferences.sharedPreference
                // The "" default is returned only when the key is absent.
                val userName = preferences.getString("userNameKey", "")
                // A missing key reads as "", so both a missing and an empty user name show the
                // toast. A stored name opens the win list.
                if (userName.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireContext(), "برای مشاهده این قسمت وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), WinListActivity::class.java))
                }
            }
        }
    }

}
