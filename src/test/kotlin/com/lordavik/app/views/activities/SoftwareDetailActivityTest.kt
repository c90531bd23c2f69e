/*
 * Tests the software detail screen against the StandInServer. Software 1 must show its title and a
 * price of 45000 toman and take the code OFF20 in the buy dialog. Paying must then send a browser
 * intent to the server's gateway URL carrying the new price. Software 2 must post a comment that
 * appears with today's date and expand its description, and an unknown id shows the not-found
 * view. Each check after a click waits with waitFor, since the answers arrive on other threads.
 */
package com.lordavik.app.views.activities

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordavik.app.R
import com.lordavik.app.views.activities.StoreScreens.open
import com.lordavik.app.views.activities.StoreScreens.toman
import com.lordavik.app.views.activities.StoreScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The software screen and buying software, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SoftwareDetailActivityTest : ServerPerTest() {

    @Test
    fun signedInTheSoftwareShowsItsDetailsNoCommentsYetAndBuysWithACode() {
        StoreScreens.signIn()
        val activity = open(SoftwareDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.book_buy)
        // Waiting on both the button label and the empty-comments view makes sure both loads have
        // finished before any field is read.
        waitFor { buy.text == "خرید نرم افزار" && activity.findViewById<View>(R.id.no_comment).visibility == View.VISIBLE }
        assertEquals("Word Counter", activity.findViewById<TextView>(R.id.productTitle).text.toString())
        assertEquals(toman(45000), activity.findViewById<TextView>(R.id.productDiscountedPrice).text.toString())

        buy.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val check = dialog.findViewById<TextView>(R.id.checkCode)
        dialog.findViewById<EditText>(R.id.code_ET).setText("OFF20")
        check.performClick()
        // The checkCode view's own text changes when the code is accepted, which is why the view
        // is held across the wait.
        waitFor { check.text == "کد تایید شد" }
        // With the code accepted, the price to pay goes from 45000 to 40000, and that value
        // reaches the gateway URL below.
        assertEquals(toman(40000), dialog.findViewById<TextView>(R.id.priceToPay).text.toString())

        dialog.findViewById<View>(R.id.submitButton).performClick()
        lateinit var browser: Intent
        // The intent is captured inside the wait because reading nextStartedActivity removes it
        // from Robolectric's queue.
        waitFor { shadowOf(activity).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The URL is the server's base URL plus gateway with type, id and the paid price:
        // software, 1 and 40000 here.
        assertEquals(server.baseUrl() + "gateway/?type=software&id=1&price=40000", browser.dataString)
    }

    @Test
    fun aCommentIsPostedAndTheDescriptionExpands() {
        StoreScreens.signIn()
        val activity = open(SoftwareDetailActivity::class.java, 2)
        waitFor { activity.findViewById<View>(R.id.no_comment).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.more_description).performClick()
        // Tapping more_description raises the description's limit to 100 lines.
        assertEquals(100, activity.findViewById<TextView>(R.id.productDetail_productDescriptionTextView).maxLines)

        val field = activity.findViewById<EditText>(R.id.comment_ET)
        field.setText("Fast")
        activity.findViewById<View>(R.id.comment_submit).performClick()
        val comments = activity.findViewById<RecyclerView>(R.id.comments_RV)
        // An emptied field and exactly one row mean the comment was posted and shown; the list was
        // empty, as the no_comment wait showed.
        waitFor { field.text.isEmpty() && comments.childCount == 1 }
        assertEquals("Fast", comments.getChildAt(0).findViewById<TextView>(R.id.comment).text.toString())
        assertTrue(StoreScreens.sentToday(comments.getChildAt(0)))
    }

    @Test
    fun anUnknownSoftwareShowsNotFound() {
        val activity = open(SoftwareDetailActivity::class.java, 99)
        waitFor { activity.findViewById<View>(R.id.not_found_layout).visibility == View.VISIBLE }
    }
}
