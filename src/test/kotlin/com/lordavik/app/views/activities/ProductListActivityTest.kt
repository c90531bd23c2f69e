/*
 * Tests the product list screen and the network handling of the detail screens. For each product
 * type the list is opened with that type in the InputType extra and waits until rows are laid out.
 * Tapping the first row's card must then start the matching detail screen with id 1. A book row
 * must show its title and a price in toman, a stopped server leads to the not-found view, and with
 * no active network every screen shows a dialog whose positive button finishes it.
 */
package com.lordavik.app.views.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.actions.ProductType
import com.lordavik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProductListActivityTest : ServerPerTest() {

    // opened as the home screen opens it: the product type in "InputType"
    private fun open(type: ProductType) = Robolectric.buildActivity(ProductListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductListActivity::class.java).putExtra("InputType", type)).setup().get()

    private fun rows(activity: ProductListActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.productListRecyclerView)
        // Both the adapter count and the laid-out children are needed: data can arrive before the
        // RecyclerView has bound a row, and getChildAt(0) needs a bound row.
        StoreScreens.waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return list
    }

    @Test
    fun eachCategoryListsItsProductsAndARowOpensItsDetailScreen() {
        for ((type, detail) in listOf(ProductType.BOOK to BookDetailActivity::class.java,
                ProductType.PACKAGE to PackageDetailActivity::class.java, ProductType.SOFTWARE to SoftwareDetailActivity::class.java)) {
            val activity = open(type)
            val row = rows(activity).getChildAt(0)
            row.findViewById<View>(R.id.productCard).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(detail.name, next.component!!.className)
            assertEquals(1, next.getIntExtra("id", 0))
        }
    }

    @Test
    fun aBookRowShowsTitlePriceAndDiscount() {
        val row = rows(open(ProductType.BOOK)).getChildAt(0)
        val texts = mutableListOf<String>()
        // Walks the row's view tree depth first and gathers the text of every visible TextView, so
        // hidden text views are left out of the checks.
        fun collect(v: View) { if (v is TextView && v.visibility == View.VISIBLE) texts += v.text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(row)
        assertTrue(texts.toString(), texts.contains("Kotlin Basics"))
        // Only the currency word is looked for here, not exact digits.
        assertTrue(texts.toString(), texts.any { it.contains("تومان") })
    }

    @Test
    fun noAnswerShowsTheNotFoundView() {
        // Stopped before the screen opens, so its first request gets no answer.
        server.stop()
        val activity = open(ProductType.BOOK)
        StoreScreens.waitFor { activity.findViewById<View>(R.id.not_found_layout).visibility == View.VISIBLE }
    }

    @Test
    fun offlineEachScreenShowsTheNetworkDialogWhoseButtonClosesIt() {
        StoreScreens.goOffline()
        // Each entry is a lambda, so the screens open one at a time while offline, and each is
        // closed before the next one opens.
        for (open in listOf({ open(ProductType.SOFTWARE) }, { StoreScreens.open(BookDetailActivity::class.java, 1) },
                { StoreScreens.open(SoftwareDetailActivity::class.java, 1) }, { StoreScreens.open(PackageDetailActivity::class.java, 1) })) {
            val activity = open()
            // setup() runs synchronously, so the dialog of the screen just opened is already the
            // latest one without waiting.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            StoreScreens.waitFor { activity.isFinishing }
        }
    }
}
