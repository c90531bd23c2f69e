/*
 * Writes a screen's title into the shared toolbar's title view and gives its back view a
 * ClickDispatcher built from the given callback; both views are looked up in the given activity,
 * so its layout must include them.
 */
package app.ui.toolbar

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.click.ClickDispatcher
import com.lordavik.app.R

/**
 * Fills the shared toolbar (layout_add_toolbar) of the screen on show: its title and its back control.
 */
object ToolbarStyler {

    fun setupActivityTitle(activity: Activity, title: String, onBackButtonClicked: () -> Unit) {
        activity.findViewById<TextView>(R.id.addToolbarTitle).text = title
        activity.findViewById<View>(R.id.backButtonForAddPage).setOnClickListener(ClickDispatcher(onBackButtonClicked, 1))
    }

    /**
     * Gives the same result as setupActivityTitle, to which it only delegates.
     */
    fun setupViewTitle(activity: Activity, title: String, onBackButtonClicked: () -> Unit) {
        setupActivityTitle(activity, title, onBackButtonClicked)
    }
}
