/*
 * Gives each screen test its own StandInServer, started through StoreScreens before the test.
 * After the test the server is stopped, the base-URL property is cleared and Koin is stopped, so
 * the next test can start Koin afresh. Subclasses open screens with launch, use the type and click
 * extensions, and wait for off-thread answers with waitUntil.
 */
package com.lordavik.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Each test talks to its own stand-in server; the app's Retrofit is built on first use. */
abstract class ServerPerTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StoreScreens.startServer()
    }

    @After
    fun stopAll() {
        server.stop()
        System.clearProperty("lordavik.baseUrl")
        GlobalContext.stopKoin()
    }

    /** Runs the main looper until [done] holds, waiting for background work (bounded). */
    fun waitUntil(done: () -> Boolean) {
        // 400 rounds with a 25 ms sleep give about ten seconds of real waiting before the test
        // fails. Idling the main looper each round lets the posted answers run.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    fun signedIn() = StoreScreens.signIn()
}
