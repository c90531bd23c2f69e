/*
 * Drives the password-reset screens end to end against the StandInServer. The phone screen hands
 * the number and the goal resetPassword to the verification screen. That screen must accept the
 * server's latest code before the edit-password screen opens, and on success the edit screen saves
 * the new password in AppPreferences. Other cases cover the phone screen's own length check, the
 * toast for an unknown number, and a refused reset whose server message reaches the toast. After
 * each click the test waits for the screen to finish or a toast to appear, then reads the intent
 * it started.
 */
package com.lordavik.app.views.activities

import app.preferences.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import com.lordavik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PasswordResetTest : ServerPerTest() {

    @Test
    fun phoneThenCodeThenNewPassword() {
        // Stores the seeded user with password secret123 first, so the final check shows the saved
        // password changing to newpass99.
        signedIn()
        val phone = launch(PhoneActivity::class.java)
        phone.type(R.id.phoneEditText, "09120000000")
        phone.click(R.id.confirmButton)
        waitUntil { phone.isFinishing }
        // Robolectric records the started intent instead of opening the next screen, so each
        // following screen is launched by hand from that intent.
        val verifyIntent = shadowOf(phone).nextStartedActivity
        assertEquals("09120000000", verifyIntent.getStringExtra("phone"))
        assertEquals("resetPassword", verifyIntent.getStringExtra("goal"))

        // Resend: a new code replaces the first
        val verify = launch(VerificationActivity::class.java, verifyIntent)
        // Read before the resend so the comparison after it proves the server issued a different
        // code.
        val first = StandInServer.lastCode("09120000000")
        verify.click(R.id.sendCodeAgainButton)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("کد فعالسازی مجددا ارسال شد", ShadowToast.getTextOfLatestToast())
        assertNotEquals(first, StandInServer.lastCode("09120000000"))

        verify.type(R.id.codeEditText, StandInServer.lastCode("09120000000"))
        verify.click(R.id.confirmButton)
        waitUntil { verify.isFinishing }
        val editIntent = shadowOf(verify).nextStartedActivity
        assertEquals(EditPasswordActivity::class.java.name, editIntent.component!!.className)

        val edit = launch(EditPasswordActivity::class.java, editIntent)
        edit.type(R.id.passwordEditText, "newpass99")
        edit.type(R.id.repeatPasswordEditText, "newpass")
        edit.click(R.id.confirmButton)
        // The mismatch is caught on the screen itself, so the error is read straight after the
        // click with no wait.
        assertEquals("تکرار کلمه عبور یکسان نیست", edit.findViewById<TextInputLayout>(R.id.repeatPasswordInputLayout).error)
        edit.type(R.id.repeatPasswordEditText, "newpass99")
        edit.click(R.id.confirmButton)
        waitUntil { edit.isFinishing }
        assertEquals("بازیابی کلمه عبور با موفقیت انجام شد", ShadowToast.getTextOfLatestToast())
        assertEquals("newpass99", AppPreferences.sharedPreference.getString("passwordKey", null))
    }

    @Test
    fun anUnknownPhoneIsNotRegisteredAndAShortOneIsRefused() {
        val phone = launch(PhoneActivity::class.java)
        phone.type(R.id.phoneEditText, "0912")
        phone.click(R.id.confirmButton)
        // A four-digit number is refused locally: the error is set at once and no toast, so no
        // server answer, has appeared.
        assertEquals(phone.getString(R.string.phone_should_11), phone.findViewById<TextInputLayout>(R.id.phoneInputLayout).error)
        assertNull(ShadowToast.getTextOfLatestToast())

        phone.type(R.id.phoneEditText, "09129999999")
        phone.click(R.id.confirmButton)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(phone.getString(R.string.not_registered_before), ShadowToast.getTextOfLatestToast())
        // No next screen is started for a number the server does not know.
        assertNull(shadowOf(phone).nextStartedActivity)
    }

    @Test
    fun aResetTheServerRefusesSaysWhy() {
        // Opened directly with only the phone extra, skipping verification, so the server refuses
        // the reset.
        val edit = launch(EditPasswordActivity::class.java, android.content.Intent().putExtra("phone", "09120000000"))
        edit.type(R.id.passwordEditText, "newpass99")
        edit.type(R.id.repeatPasswordEditText, "newpass99")
        edit.click(R.id.confirmButton)
        // The screen finishes even on a refusal, and the toast carries the server's text
        // unchanged.
        waitUntil { edit.isFinishing }
        assertEquals("verify the code first", ShadowToast.getTextOfLatestToast())
    }
}
