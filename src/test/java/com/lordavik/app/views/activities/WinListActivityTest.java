/*
 * Drives the win list screen twice against one StandInServer. The first pass runs before any win
 * and expects the not-found layout with the list hidden. The second runs after a lucky spin made
 * straight over HTTP and expects one row with the prize title and code, a working copy button and
 * its toast. logIn must run before an activity is built, and waitFor polls a condition while
 * draining the main looper. A spin can win nothing, so the test restarts the server on the same
 * port until one wins, which keeps the base URL already in the system property valid.
 */
package com.lordavik.app.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordavik.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import standin.ServerPerClass;
import standin.StandInServer;

/** The win list (job G3) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WinListActivityTest extends ServerPerClass {
    /**
     * commit() writes synchronously, so the stored phone and password are in place before the
     * activity built next makes its first request.
     */
    public static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedPreference", 0).edit()
                .putString("userNameKey", "09120000000").putString("passwordKey", "secret123").commit();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s in all, and runs queued main-thread work after
     * each sleep so results posted from background threads reach the views. The final assert fails
     * the test if the condition never held.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The user's one spin of the day, straight on the server: the title and code won, or null. */
    private static JsonObject spin() throws Exception {
        // No request method is set, so HttpURLConnection sends a GET.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "lucky/").openConnection();
        // Sends the same credentials logIn stores as a preemptive Basic header: "phone:password"
        // encoded as UTF-8 bytes, then Base64.
        c.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("09120000000:secret123".getBytes(StandardCharsets.UTF_8)));
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // goal counts from 1 into the choice array, so a goal of 3 picks choice element 2.
        JsonObject won = answer.getAsJsonArray("choice").get(answer.get("goal").getAsInt() - 1).getAsJsonObject();
        // An empty code marks a slice that wins nothing, which this method turns into null.
        return won.get("code").getAsString().isEmpty() ? null : won;
    }

    @Test
    public void showsNotFoundBeforeAWinAndThePrizeWithItsCodeAfter() throws Exception {
        logIn();
        // setup() runs create, start and resume, so the screen has begun loading by the time the
        // wait starts.
        ActivityController<WinListActivity> first = Robolectric.buildActivity(WinListActivity.class).setup();
        View notFound = first.get().findViewById(R.id.not_found_layout);
        waitFor(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.get().findViewById(R.id.win_list_RV).getVisibility());
        // The first screen is torn down before the spin; the second screen, built only after a win
        // exists, must load the prize on its own.
        first.destroy();

        // half the slices win nothing: a fresh server on the same port until a spin wins
        JsonObject won = spin();
        // At most 40 fresh servers are tried; if none wins, won stays null and the asserts below
        // fail.
        for (int i = 0; i < 40 && won == null; i++) {
            // The port is read before stop so that the new server binds the same one and the base
            // URL in the system property still points at it.
            int port = new URL(server.baseUrl()).getPort();
            server.stop();
            // Assigns the shared static field, so stopServer in ServerPerClass later stops this
            // latest server and not the one already stopped.
            server = StandInServer.start(port);
            won = spin();
        }
        WinListActivity activity = Robolectric.buildActivity(WinListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.win_list_RV);
        waitFor(() -> list.getChildCount() == 1);
        JsonObject prize = won;
        assertEquals(prize.get("title").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(prize.get("code").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());
        list.getChildAt(0).findViewById(R.id.copyButton).performClick();
        // The copied code is read back from the clipboard service and must equal the code the
        // server returned for the won slice.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(prize.get("code").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کپی شد!", ShadowToast.getTextOfLatestToast());
    }
}
