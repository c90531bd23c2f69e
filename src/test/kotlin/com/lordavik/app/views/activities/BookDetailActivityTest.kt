/*
 * Opens the book screen through StoreScreens.open with a book id and checks what it shows from the
 * server. The checks cover the details, comments, the buy button's state, the not-found layout,
 * and the buy dialog with its discount code check. Each test waits with StoreScreens.waitFor on a
 * visible result, such as the buy button's label or the comment count, because the screen fills in
 * after background requests. Signed-in tests call StoreScreens.signIn and, where needed,
 * StandInServer.markBought before the screen opens, never after.
 */
package com.lordavik.app.views.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The book screen and buying a book, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookDetailActivityTest : ServerPerTest() {

    /**
     * Reads the text as a String, because assertEquals would not treat a CharSequence such as a
     * span as equal to a String.
     */
    private fun text(activity: BookDetailActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun signedInTheBookShowsItsDetailsCommentsAndThatItIsNotBought() {
        StoreScreens.signIn()
        val activity = open(BookDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.book_buy)
        val comments = activity.findViewById<RecyclerView>(R.id.comments_RV)
        // The label and the single comment row are awaited in one condition, so the asserts only
        // run once both have appeared.
        waitFor { buy.text == "خرید دوره" && comments.childCount == 1 }

        assertEquals("Kotlin Basics", text(activity, R.id.productTitle))
        assertEquals("مولف: R. Karimi", text(activity, R.id.book_author))
        assertEquals(toman(100000), text(activity, R.id.productDiscountedPrice))
        assertTrue(buy.isEnabled)
        val row = comments.getChildAt(0)
        assertEquals("Ali Moradi", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Clear and short.", row.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.comment_login).visibility)
    }

    @Test
    fun signedInACommentIsPostedAndTheDescriptionExpands() {
        StoreScreens.signIn()
        val activity = open(BookDetailActivity::class.java, 1)
        val comments = activity.findViewById<RecyclerView>(R.id.comments_RV)
        waitFor { comments.childCount == 1 }
        activity.findViewById<View>(R.id.more_description).performClick()
        // The expand click lifts the description's maxLines to 100, and the test reads the limit
        // rather than the laid-out text.
        assertEquals(100, activity.findViewById<TextView>(R.id.productDetail_productDescriptionTextView).maxLines)

        val field = activity.findViewById<EditText>(R.id.comment_ET)
        val submit = activity.findViewById<View>(R.id.comment_submit)
        // Submitting an empty field only sets the field's error.
        submit.performClick()
        assertEquals("نظر خود را وارد نمایید", field.error.toString())
        field.setText("Good examples")
        submit.performClick()
        // The field clears and a second row appears once the comment is accepted;
        // StoreScreens.sentToday then inspects that new row, at index 1.
        waitFor { field.text.isEmpty() && comments.childCount == 2 }
        assertTrue(StoreScreens.sentToday(comments.getChildAt(1)))
        assertEquals("با تشکر از ارسال دیدگاه، نظر شما ثبت شد.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBookTheServerMarkedBoughtShowsAsPurchased() {
        StoreScreens.signIn()
        // Book 2 is marked bought before the screen opens, so the first load already reports it
        // and the button ends disabled.
        StandInServer.markBought("book", 2)
        val activity = open(BookDetailActivity::class.java, 2)
        val buy = activity.findViewById<Button>(R.id.book_buy)
        waitFor { buy.text == "خریداری شده" }
        assertFalse(buy.isEnabled)
    }

    @Test
    fun signedOutTheCommentsHideAndBuyingOnlyAsksToSignIn() {
        val activity = open(BookDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.book_buy)
        waitFor { buy.text == "خرید دوره" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.comment_login).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.comment_ET).visibility)
        activity.findViewById<View>(R.id.comment_login).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Signed out, buying only toasts and no dialog is ever created, so getLatestDialog stays
        // null.
        buy.performClick()
        assertEquals("برای خرید دوره وارد حساب کاربری خود شوید", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun anUnknownBookShowsNotFound() {
        // Id 99 has no book on the server, so the screen shows the not-found layout in place of
        // the scroll view.
        val activity = open(BookDetailActivity::class.java, 99)
        waitFor { activity.findViewById<View>(R.id.not_found_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scroll_bookDetail).visibility)
    }

    @Test
    fun buyingWithADiscountCodeOpensTheGatewayAtTheReducedPrice() {
        StoreScreens.signIn()
        val activity = open(BookDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.book_buy)
        waitFor { buy.text == "خرید دوره" }
        buy.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val price = dialog.findViewById<TextView>(R.id.priceToPay)
        val check = dialog.findViewById<TextView>(R.id.checkCode)
        val code = dialog.findViewById<EditText>(R.id.code_ET)
        // Before any code, the dialog shows 120000 as the amount to pay, while the page itself
        // showed 100000 in productDiscountedPrice.
        assertEquals(toman(120000), price.text.toString())

        // an empty code only marks the field
        check.performClick()
        // An empty code only sets the field's error.
        assertEquals("نباید خالی باشد", code.error.toString())

        code.setText("NOPE")
        check.performClick()
        // An unknown code changes the check label's text and colour and leaves the price at
        // 120000.
        waitFor { check.text == "کد نامعتبر" }
        assertEquals(Color.parseColor("#FF6565"), check.currentTextColor)
        assertEquals(toman(120000), price.text.toString())

        code.setText("OFF20")
        check.performClick()
        waitFor { check.text == "کد تایید شد" }
        // With OFF20 accepted, the price drops to 96000, which is 120000 less 20 percent.
        assertEquals(toman(96000), price.text.toString())

        dialog.findViewById<View>(R.id.submitButton).performClick()
        lateinit var browser: Intent
        // Reading nextStartedActivity removes the intent, so the lambda keeps it in browser the
        // first time it is non-null; a second read would find nothing.
        waitFor { shadowOf(activity).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The gateway URL is built on the server's base URL and carries the type, the id and the
        // reduced price, 96000 rather than 120000.
        assertEquals(server.baseUrl() + "gateway/?type=book&id=1&price=96000", browser.dataString)
        assertFalse(dialog.isShowing)
    }
}
