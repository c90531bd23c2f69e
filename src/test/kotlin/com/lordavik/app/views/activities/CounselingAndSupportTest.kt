/*
 * Checks the counseling form and the support tickets screen against the server, plus one adapter
 * case run without any screen. The counseling test finishes and destroys the activity before
 * waiting for the toast, showing that the request does not depend on the screen staying alive. The
 * ticket test starts from an empty list, goes through a dialog that validates both fields, and
 * ends with the sent ticket shown as a row. The last test binds the adapter directly to check that
 * a reused row holder keeps no answer from the row before.
 */
package com.lordavik.app.views.activities

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.lists.SupportListAdapter
import com.lordavik.app.services.models.SupportModel
import com.google.android.material.textfield.TextInputLayout
import com.lordavik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CounselingAndSupportTest : ServerPerTest() {

    @Test
    fun aCounselingRequestReachesTheServerAfterTheScreenIsGone() {
        val controller = Robolectric.buildActivity(CounselingActivity::class.java).setup()
        val activity = controller.get()
        activity.type(R.id.firstNameEditText, "Sara Ahmadi")
        activity.type(R.id.phoneEditText, "09120000000")
        activity.type(R.id.titleEditText, "Which course first?")
        activity.type(R.id.support_description, "I know a little Kotlin")
        activity.click(R.id.confirmButton)
        // Confirming finishes the screen at once, before the server has answered.
        assertTrue(activity.isFinishing)
        // The full teardown runs before the wait, so the toast can only come from work that
        // outlives the activity.
        controller.pause().stop().destroy()

        // ShadowToast reports null until a toast is shown, so the wait ends on the first one.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("درخواست مشاوره شما ثبت شد.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyCounselingFieldsEachShowTheirError() {
        val activity = launch(CounselingActivity::class.java)
        activity.click(R.id.confirmButton)
        val empty = activity.getString(R.string.should_not_empty)
        for (layout in listOf(R.id.firstNameInputLayout, R.id.phoneInputLayout, R.id.titleInputLayout)) {
            // The three required layouts each carry the same should_not_empty message; the
            // description field is not part of this check.
            assertEquals(empty, activity.findViewById<TextInputLayout>(layout).error)
        }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun openATicketAndSeeItInTheList() {
        signedIn()
        val activity = launch(SupportActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.support_list_RV)
        // The list starts empty, so the not-found layout appears first, and waiting for it also
        // means the first load has finished before the dialog opens.
        waitUntil { activity.findViewById<View>(R.id.not_found_layout).visibility == View.VISIBLE }

        activity.click(R.id.addSupport)
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(R.id.submitButton).performClick()
        val empty = activity.getString(R.string.should_not_empty)
        assertEquals(empty, dialog.findViewById<EditText>(R.id.title_ET).error)
        assertEquals(empty, dialog.findViewById<EditText>(R.id.support_description).error)
        // A blank submit only marks both fields, and no toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditText>(R.id.title_ET).setText("The code never came")
        dialog.findViewById<EditText>(R.id.support_description).setText("No SMS after sign-up")
        dialog.findViewById<View>(R.id.submitButton).performClick()
        // The adapter's item count is polled rather than child views, because the list gets no
        // layout pass on its own.
        waitUntil { !dialog.isShowing && list.adapter!!.itemCount == 1 }
        assertEquals("پیام شما به اطلاع کارشناس مربوطه خواهد رسید.", ShadowToast.getTextOfLatestToast())
        // The RecyclerView is measured and laid out by hand at 1000 by 2000 px so that it creates
        // its first child view.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("متوسط", row.findViewById<TextView>(R.id.priority).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.not_found_layout).visibility)

        // The exit button closes the dialog without sending
        activity.click(R.id.addSupport)
        dialog.findViewById<View>(R.id.exitButton).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aRecycledTicketRowShowsNoAnswerOfTheTicketBefore() {
        val adapter = SupportListAdapter()
        // The first ticket has an answer and the second has an empty one, so binding both to one
        // holder in turn mimics a recycled row.
        adapter.supports.add(SupportModel(1, "Login", "No SMS", "Sent again", "1402/06/01", "high"))
        adapter.supports.add(SupportModel(2, "Price", "Too high", "", "1402/06/02", "low"))
        // A bare FrameLayout is enough as the parent for inflating the row, with view type 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // After the second bind, the answer text must be empty rather than still holding the first
        // ticket's answer.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.answer_Tv).text.toString())
    }
}
