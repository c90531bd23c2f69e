/*
 * Checks the account tab of the main screen and the profile screen, signed out and signed in. Each
 * control is clicked, then the test reads which activity Robolectric recorded as started, which
 * toast or dialog appeared, and what changed in preferences or the clipboard. accountTab selects
 * the tab through the bottom navigation and drains the main looper before any click. opens pairs a
 * click with reading the next started activity.
 */
package com.lordavik.app.views.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.preferences.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lordavik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTabTest : ServerPerTest() {

    /**
     * Setting selectedItemId fires the navigation listener as a tap would, and the idle lets the
     * work that selection posted to the main thread run before views are looked up.
     */
    private fun accountTab(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_account
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Returns the class name of the next started activity, or null if the click started none.
     * Robolectric removes the intent it returns, so each call sees only what its own click
     * started.
     */
    private fun MainActivity.opens(button: Int): String? {
        click(button)
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun loggedOutTheTabAsksToLogInAndOpensSignIn() {
        val main = accountTab()
        main.click(R.id.password_button)
        assertEquals("برای استفاده از امکانات باید وارد حساب کاربری خود شوید", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.loginButton).visibility)
        assertEquals(SignInActivity::class.java.name, main.opens(R.id.loginButton))
    }

    @Test
    fun loggedInTheButtonsOpenTheirScreens() {
        signedIn()
        val main = accountTab()
        assertEquals(View.GONE, main.findViewById<View>(R.id.loginButton).visibility)
        // Each opens call consumes one started intent, so these four checks do not see each
        // other's activities.
        assertEquals(PhoneActivity::class.java.name, main.opens(R.id.password_button))
        assertEquals(CounselingActivity::class.java.name, main.opens(R.id.consulting_button))
        assertEquals(ProfileActivity::class.java.name, main.opens(R.id.imageView))
        assertEquals(SupportActivity::class.java.name, main.opens(R.id.support_button))

        main.click(R.id.invite_button)
        // The invite button starts a chooser that wraps the share intent, and the shared text, the
        // profile string resource, is read from the chooser's EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(main.getString(R.string.profile), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun logOutForgetsTheUserAndRestartsTheMainScreen() {
        signedIn()
        val main = accountTab()
        // The login button is checked on the same instance after logout, so the tab itself has
        // switched back to the signed-out state, not only the restarted screen.
        assertEquals(MainActivity::class.java.name, main.opens(R.id.logout_button))
        assertNull(AppPreferences.sharedPreference.getString("userNameKey", null))
        assertNull(AppPreferences.sharedPreference.getString("passwordKey", null))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.loginButton).visibility)
    }

    @Test
    fun pickAProfilePicture() {
        signedIn()
        val main = accountTab()
        main.click(R.id.addImage)
        // The first click, without READ_EXTERNAL_STORAGE granted, asks for it, and Robolectric
        // records that request as an activity started for result with request code 1.
        assertNotNull(shadowOf(main).lastRequestedPermission)
        assertEquals(1, shadowOf(main).nextStartedActivityForResult.requestCode) // the permission request

        // Once the permission is granted at application level, the second click starts the
        // ACTION_PICK intent instead of asking again.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        main.click(R.id.addImage)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked image is a URI to one of the app's drawables; only the change of the
        // ImageView's drawable is checked, not its pixels.
        val picture = Uri.parse("android.resource://com.lordavik.app/" + R.drawable.ic_add)
        val before = main.findViewById<ImageView>(R.id.imageView).drawable
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        val after = main.findViewById<ImageView>(R.id.imageView).drawable
        assertNotNull(after)
        assertNotSame(before, after)
    }

    @Test
    fun profileShowsTheScoreAndTurnsItIntoACopiedCode() {
        signedIn()
        val profile = launch(ProfileActivity::class.java)
        // The score arrives from the server after the screen opens, so the text is polled rather
        // than read once.
        waitUntil { profile.findViewById<TextView>(R.id.scoreTV).text == "150" }
        assertEquals("Sara Ahmadi", profile.findViewById<TextView>(R.id.name).text)

        profile.click(R.id.turnToDiscount)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // The code is taken from the dialog itself, so the test does not depend on how the server
        // derives a code from the score.
        val code = dialog.findViewById<TextView>(R.id.description).text.toString()
        dialog.findViewById<View>(R.id.copyButton).performClick()
        val clipboard = profile.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("کپی شد!", ShadowToast.getTextOfLatestToast())

        // Dialog starts tracking the back key on the down event and closes on the up event, so
        // both are dispatched.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(dialog.isShowing)
    }
}
