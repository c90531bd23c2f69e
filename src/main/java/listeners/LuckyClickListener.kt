/*
 * One click listener class shared by several screens. The constructor fixes a mode number and a
 * target, and onClick casts the target to the type that mode expects before acting on it. A mode
 * not handled here does nothing, and a target of the wrong type for its mode fails with
 * ClassCastException at click time.
 */
package listeners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.activities.coroutines.updatePasswordJob
import com.lordavik.app.R
import com.lordavik.app.views.activities.EditPasswordActivity
import kotlinx.coroutines.launch
import app.actions.ProductType
import com.lordavik.app.views.activities.ProductListActivity
import com.lordavik.app.views.activities.SignInActivity

/**
 * Click listener shared by several screens; [mode] selects the handler that runs on [target].
 */
class LuckyClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            2 -> { // AboutLordaVikActivity website button: open the website in the browser.
                val activity = target as Activity
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/")))
            }

            3 -> { // BookDetailActivity comment_login text: go to sign-in.
                val activity = target as Activity
                activity.startActivity(Intent(activity, SignInActivity::class.java))
            }

            4 -> { // EditPasswordActivity confirm: both fields filled and equal, then send the new password.
                val activity = target as EditPasswordActivity
                val password = activity.binding.passwordEditText.text.toString()
                // Checks run in order, and an empty password is reported first, so an empty pair
                // never reaches the equality check. For example, "abc" against "abd" sets the
                // error on the repeat field.
                if (password.isEmpty()) {
                    activity.binding.passwordInputLayout.error = activity.getString(R.string.should_not_empty)
                } else if (password != activity.binding.repeatPasswordEditText.text.toString()) {
                    activity.binding.repeatPasswordInputLayout.error = "تکرار کلمه عبور یکسان نیست"
                } else {
                    activity.binding.progressBar.visibility = View.VISIBLE
                    // Only this branch shows the spinner and starts the update, in the activity's
                    // lifecycleScope, so leaving the screen cancels it.
                    activity.lifecycleScope.launch { updatePasswordJob(activity) }
                }
            }

            9 -> { // Support dialog exit button: close the dialog.
                val dialog = target as Dialog
                dialog.dismiss()
            }

            10 -> { // HomeFragment softwares card: open the software list.
                val fragment = target as Fragment
                // requireContext throws IllegalStateException when the fragment is not attached.
                fragment.startActivity(Intent(fragment.requireContext(), ProductListActivity::class.java).putExtra("InputType", ProductType.SOFTWARE))
            }

            11 -> { // LuckyFragment start button with no wheel data: ask the user to log in.
                val fragment = target as Fragment
                // Only informs the user; this mode starts no navigation.
                Toast.makeText(fragment.requireContext(), "برای استفاده از چرخانه باید وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
