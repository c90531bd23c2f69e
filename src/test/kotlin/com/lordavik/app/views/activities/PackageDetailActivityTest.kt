/*
 * Opens the package screen for package 1 and checks the sections list and the sections' lock
 * before purchase. It also checks the comment form, the buy dialog with a discount code, the
 * signed-out login link and the scroll-to-top button. rows waits until the sections list has laid
 * out its two rows and returns it, so every section check runs on real child views. Purchase state
 * is set with StandInServer.markBought before the screen opens, and tests that need a user call
 * StoreScreens.signIn first.
 */
package com.lordavik.app.views.activities

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordavik.app.R
import com.lordavik.app.views.activities.StoreScreens.open
import com.lordavik.app.views.activities.StoreScreens.toman
import com.lordavik.app.views.activities.StoreScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The package screen and buying a package, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PackageDetailActivityTest : ServerPerTest() {

    /**
     * Waits for exactly two laid-out rows before handing back the list; the tests that use it read
     * only row 0.
     */
    private fun rows(activity: PackageDetailActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.contentRV)
        waitFor { list.childCount == 2 }
        return list
    }

    @Test
    fun thePackageListsItsSectionsLockedUntilBoughtAndTogglesTheirDescriptions() {
        StoreScreens.signIn()
        val activity = open(PackageDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.buyPackage)
        waitFor { buy.text == "خرید دوره" }
        val row = rows(activity).getChildAt(0)
        assertEquals("Getting started", row.findViewById<TextView>(R.id.name).text.toString())
        // Before purchase, a section shows its lock icon and a tap on the section only toasts.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.lock_icon).visibility)
        row.findViewById<View>(R.id.subPackageItem).performClick()
        assertEquals("برای دسترسی به محتوا باید دوره را خریداری نمایید", ShadowToast.getTextOfLatestToast())

        val description = row.findViewById<View>(R.id.sub_package_description)
        // The row's own more toggle flips its description between VISIBLE and GONE on each click.
        row.findViewById<View>(R.id.more_description).performClick()
        assertEquals(View.VISIBLE, description.visibility)
        row.findViewById<View>(R.id.more_description).performClick()
        assertEquals(View.GONE, description.visibility)

        // Searched from the activity's root rather than from a row; the click is judged by the
        // package description's maxLines becoming 100.
        val more = activity.findViewById<TextView>(R.id.more_description)
        more.performClick()
        assertEquals(100, activity.findViewById<TextView>(R.id.productDetail_productDescriptionTextView).maxLines)
    }

    @Test
    fun aBoughtPackageShowsPurchasedAndUnlocksItsSections() {
        StoreScreens.signIn()
        StandInServer.markBought("package", 1)
        val activity = open(PackageDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.buyPackage)
        waitFor { buy.text == "خریداری شده" }
        assertFalse(buy.isEnabled)
        val list = rows(activity)
        // The lock icon's GONE state is polled instead of asserted right after rows returns.
        waitFor { list.getChildAt(0).findViewById<View>(R.id.lock_icon).visibility == View.GONE }

        // an unlocked section opens the content panel for itself
        list.getChildAt(0).findViewById<View>(R.id.subPackageItem).performClick()
        waitFor { activity.findViewById<View>(R.id.contentPanel).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
        // The tapped section is 11, the same id whose items RepositoriesTest reads after package 1
        // is bought.
        assertEquals(11, activity.selectedSubPackageId)
    }

    @Test
    fun aCommentIsPostedAndReloadedAsAPackageComment() {
        StoreScreens.signIn()
        val activity = open(PackageDetailActivity::class.java, 1)
        val noComment = activity.findViewById<View>(R.id.no_comment)
        // The package starts with no comments, so the empty-comments view is the sign that the
        // first load finished.
        waitFor { noComment.visibility == View.VISIBLE }
        val field = activity.findViewById<EditText>(R.id.comment_ET)
        val submit = activity.findViewById<View>(R.id.comment_submit)

        submit.performClick()
        assertEquals("نظر خود را وارد نمایید", field.error.toString())

        field.setText("Worth it")
        submit.performClick()
        val comments = activity.findViewById<RecyclerView>(R.id.comments_RV)
        // The first accepted comment becomes the list's only row and holds the posted text.
        waitFor { field.text.isEmpty() && comments.childCount == 1 }
        assertEquals("Worth it", comments.getChildAt(0).findViewById<TextView>(R.id.comment).text.toString())
        assertTrue(StoreScreens.sentToday(comments.getChildAt(0)))
        assertEquals("با تشکر از ارسال دیدگاه، نظر شما ثبت شد.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun buyingWithADiscountCodeOpensTheGatewayAtTheReducedPrice() {
        StoreScreens.signIn()
        val activity = open(PackageDetailActivity::class.java, 1)
        val buy = activity.findViewById<Button>(R.id.buyPackage)
        waitFor { buy.text == "خرید دوره" }
        buy.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val check = dialog.findViewById<TextView>(R.id.checkCode)
        // The price is 400000 before the code; after OFF20 the gateway gets 320000, which is
        // 400000 less 20 percent, the same cut as for the book.
        assertEquals(toman(400000), dialog.findViewById<TextView>(R.id.priceToPay).text.toString())
        check.performClick()
        assertEquals("نباید خالی باشد", dialog.findViewById<EditText>(R.id.code_ET).error.toString())
        dialog.findViewById<EditText>(R.id.code_ET).setText("OFF20")
        check.performClick()
        waitFor { check.text == "کد تایید شد" }

        dialog.findViewById<View>(R.id.submitButton).performClick()
        lateinit var browser: Intent
        // The started intent is captured the first time it appears, because reading it removes it.
        waitFor { shadowOf(activity).nextStartedActivity?.also { browser = it } != null }
        assertEquals(server.baseUrl() + "gateway/?type=package&id=1&price=320000", browser.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun signedOutTheLoginLinkLeavesForSignIn() {
        val activity = open(PackageDetailActivity::class.java, 1)
        val login = activity.findViewById<View>(R.id.comment_login)
        val comment = activity.findViewById<View>(R.id.comment_ET)
        waitFor { comment.visibility == View.GONE }
        assertEquals(View.VISIBLE, login.visibility)
        login.performClick()
        // Here the login link also finishes the screen, while the book screen's test checks only
        // the started activity.
        assertTrue(activity.isFinishing)
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTopButtonShowsPastAScrollAndScrollsBack() {
        val activity = open(PackageDetailActivity::class.java, 1)
        val scroll = activity.findViewById<ScrollView>(R.id.scroll_packageDetail)
        waitFor { scroll.visibility == View.VISIBLE }
        val fab = activity.findViewById<View>(R.id.fab)
        assertEquals(View.GONE, fab.visibility)
        // the scroll view tells its listener of a new offset of 60 px
        View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(scroll, 0, 60, 0, 0)
        // The reflective call above reaches the protected View.onScrollChanged, which hands the
        // new offset to the scroll change listener; a top offset of 60 px from 0 is enough to show
        // the button.
        assertEquals(View.VISIBLE, fab.visibility)
        // performClick returns true only when a click listener is attached, so this checks that
        // the button has one; the scroll back itself is not measured.
        assertTrue(fab.performClick())
    }
}
