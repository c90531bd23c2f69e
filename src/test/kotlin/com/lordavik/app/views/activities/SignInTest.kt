/*
 * Tests the sign-in screen and the sign-up path against the StandInServer. A good sign-in saves
 * the phone and password under userNameKey and passwordKey and closes the screen. Bad fields are
 * marked on their input layouts with nothing stored, and a refused sign-in shows the server's
 * detail in a toast and re-enables the button. The longest case follows sign-up to verification,
 * where a wrong code is refused and the server's latest code accepted, then signs in as the new
 * account.
 */
package com.lordavik.app.views.activities

import android.content.Intent
import app.preferences.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import com.lordavik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SignInTest : ServerPerTest() {

    /**
     * Gives the layout's error as a String, or null when none is set, so it compares directly with
     * getString results.
     */
    private fun SignInActivity.error(layout: Int) = findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun signInStoresThePhoneAndPasswordAndGoesBack() {
        val activity = launch(SignInActivity::class.java)
        activity.type(R.id.userEditText, "09120000000")
        activity.type(R.id.passwordEditText, "secret123")
        activity.click(R.id.confirmButton)

        // Finishing is awaited because the answer arrives off the main thread; only then are the
        // stored values read.
        waitUntil { activity.isFinishing }
        assertEquals("09120000000", AppPreferences.sharedPreference.getString("userNameKey", null))
        assertEquals("secret123", AppPreferences.sharedPreference.getString("passwordKey", null))
    }

    @Test
    fun fieldChecksMarkEveryBadFieldAndSendNothing() {
        val activity = launch(SignInActivity::class.java)
        activity.type(R.id.userEditText, "0912")
        // Only a too-short phone is typed, so one click marks both fields: the phone for its
        // length and the empty password.
        activity.click(R.id.confirmButton)
        assertEquals(activity.getString(R.string.phone_should_11), activity.error(R.id.userInputLayout))
        assertEquals(activity.getString(R.string.should_not_empty), activity.error(R.id.passwordInputLayout))

        activity.type(R.id.userEditText, "")
        activity.type(R.id.passwordEditText, "secret123")
        activity.click(R.id.confirmButton)
        // An empty phone gets the empty-field error rather than the length error.
        assertEquals(activity.getString(R.string.should_not_empty), activity.error(R.id.userInputLayout))
        // The button stays enabled and nothing reaches preferences, showing the rejected form was
        // not signed in.
        assertTrue(activity.findViewById<android.view.View>(R.id.confirmButton).isEnabled)
        assertNull(AppPreferences.sharedPreference.getString("userNameKey", null))
    }

    @Test
    fun aRefusedSignInShowsTheServersDetailAndFreesTheButton() {
        val activity = launch(SignInActivity::class.java)
        activity.type(R.id.userEditText, "09120000000")
        activity.type(R.id.passwordEditText, "wrong")
        activity.click(R.id.confirmButton)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The StandInServer refuses this password for the seeded user, and its detail text becomes
        // the toast.
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())
        // The button is enabled again after the failure, so the user can retry.
        assertTrue(activity.findViewById<android.view.View>(R.id.confirmButton).isEnabled)
        assertNull(AppPreferences.sharedPreference.getString("userNameKey", null))
    }

    @Test
    fun registerThenVerifyTheCodeThenSignIn() {
        val signIn = launch(SignInActivity::class.java)
        // The click only records an intent, which is then used to launch SignUpActivity by hand.
        signIn.click(R.id.create_Account)
        val signUpIntent = shadowOf(signIn).nextStartedActivity
        val signUp = launch(SignUpActivity::class.java, signUpIntent)
        signUp.type(R.id.firstNameEditText, "Ali")
        signUp.type(R.id.lastNameEditText, "Rezaei")
        signUp.type(R.id.phoneEditText, "09121111111")
        signUp.type(R.id.passwordEditText, "pass1234")
        signUp.click(R.id.confirmButton)

        waitUntil { signUp.isFinishing }
        val verifyIntent: Intent = shadowOf(signUp).nextStartedActivity
        assertEquals(VerificationActivity::class.java.name, verifyIntent.component!!.className)
        assertEquals("09121111111", verifyIntent.getStringExtra("phone"))
        // Sign-up hands verification the goal signUp, where the reset path hands it resetPassword.
        assertEquals("signUp", verifyIntent.getStringExtra("goal"))

        val verify = launch(VerificationActivity::class.java, verifyIntent)
        // A wrong code gets a toast, and the same screen then takes the real code.
        verify.type(R.id.codeEditText, "000000")
        verify.click(R.id.confirmButton)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("کد وارد شده معتبر نمی باشد.", ShadowToast.getTextOfLatestToast())

        verify.type(R.id.codeEditText, StandInServer.lastCode("09121111111"))
        verify.click(R.id.confirmButton)
        waitUntil { verify.isFinishing }
        assertEquals("حساب شما با موفقیت فعال شد، می توانید وارد شوید.", ShadowToast.getTextOfLatestToast())

        // The new account signs in with the password given at sign-up
        val again = launch(SignInActivity::class.java)
        again.type(R.id.userEditText, "09121111111")
        again.type(R.id.passwordEditText, "pass1234")
        again.click(R.id.confirmButton)
        waitUntil { again.isFinishing }
        assertEquals("09121111111", AppPreferences.sharedPreference.getString("userNameKey", null))
    }
}
