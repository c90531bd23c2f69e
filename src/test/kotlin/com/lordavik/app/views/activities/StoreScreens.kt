/*
 * Helpers shared by the screen tests. startServer points the app at a fresh StandInServer through
 * the lordavik.baseUrl property, and signIn writes the seeded user into AppPreferences directly,
 * skipping the sign-in screen. toman and sentToday build the text the screens are expected to
 * show. open starts a detail screen with its id extra, and waitFor drives the main looper until a
 * condition holds.
 */
package com.lordavik.app.views.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.text.NumberFormat
import java.time.Duration
import java.util.Locale
import app.preferences.AppPreferences
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** What the product-screen tests share: the stand-in server, a signed-in user, waiting. */
object StoreScreens {

    /** Starts the stand-in and points the app at it (Retrofit is built on first use). */
    fun startServer(): StandInServer {
        val server = StandInServer.start(0)
        System.setProperty("lordavik.baseUrl", server.baseUrl())
        return server
    }

    /** The seeded user, stored as the sign-in screen stores it. */
    fun signIn() {
        // commit writes synchronously, so a screen opened right after finds the user.
        AppPreferences.sharedPreference.edit()
            .putString("userNameKey", "09120000000").putString("passwordKey", "secret123").commit()
    }

    /** No active network, as the connectivity check sees it. */
    fun goOffline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // getActiveNetworkInfo then returns null, which is what the app's connectivity check sees.
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** A price as the screens write it: Persian digits and "toman". */
    fun toman(price: Int): String = NumberFormat.getNumberInstance(Locale("fa")).format(price) + " تومان"

    /** The date line a comment sent now shows: year, month and day, then the time. */
    fun sentToday(row: android.view.View): Boolean = row.findViewById<android.widget.TextView>(com.lordavik.app.R.id.date)
        .text.startsWith(java.text.SimpleDateFormat("yyyy/MM/dd ", Locale.US).format(java.util.Date()))

    /** Opens a detail screen as a list row opens it: the product id in "id". */
    fun <T : Activity> open(screen: Class<T>, id: Int): T = Robolectric.buildActivity(screen,
        Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)).setup().get()

    /** Runs the main looper until [done] holds (the HTTP calls answer on other threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(500) {
            // Each round advances the looper clock by 20 ms, so delayed posts also run, then
            // sleeps 10 ms for the HTTP threads. Over 500 rounds that is about 5 s of real sleep
            // and 10 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
