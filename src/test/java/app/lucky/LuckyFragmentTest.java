/*
 * Drives the lucky wheel tab of MainActivity through Robolectric, against the server held in the
 * inherited server field. It covers three cases: logged out, logged in with the server stopped,
 * and logged in across several spins. Each test gets a fresh MainActivity from openWheel before it
 * looks up any wheel views. The helpers logIn and waitFor come from WinListActivityTest, and
 * waitFor takes a boolean condition so that network answers are awaited rather than assumed. Tests
 * that stop the server start it again on the same port, so the app's configured address keeps
 * working for later tests.
 */
package app.lucky;

import static com.lordavik.app.views.activities.WinListActivityTest.logIn;
import static com.lordavik.app.views.activities.WinListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordavik.app.R;
import com.lordavik.app.views.activities.MainActivity;
import com.lordavik.app.views.activities.WinListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ServerPerClass;
import standin.StandInServer;

/** The lucky wheel tab (jobs G1, G2) and its "my prizes" link (G3) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LuckyFragmentTest extends ServerPerClass {
    /**
     * Builds MainActivity through its whole lifecycle, then selects the wheel item in the bottom
     * navigation. The idle runs the posted fragment switch, so the wheel fragment's views exist
     * before callers look them up.
     */
    private static MainActivity openWheel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_lucky);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loggedOutTheWheelAsksToLogInAndPrizesShowAToast() {
        // No logIn here, so the status view shows the log-in prompt, start stays disabled and the
        // prizes link answers with a toast.
        MainActivity activity = openWheel();
        TextView status = activity.findViewById(R.id.lucky_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("برای استفاده از چرخانه باید وارد حساب کاربری خود شوید", status.getText().toString());
        assertFalse(activity.findViewById(R.id.startWheel).isEnabled());
        activity.findViewById(R.id.my_lucky).performClick();
        assertEquals("برای مشاهده این قسمت وارد حساب کاربری خود شوید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoAnswerThePlaceholdersStayAndStartAsksToLogIn() throws Exception {
        logIn();
        // The port is read before stopping, so the finally block can bring a server back on the
        // very same address.
        int port = new java.net.URL(server.baseUrl()).getPort();
        server.stop();
        try {
            MainActivity activity = openWheel();
            View start = activity.findViewById(R.id.startWheel);
            // The click is retried until it yields the log-in toast, because the answer that
            // decides what start does arrives asynchronously.
            waitFor(() -> {
                start.performClick();
                return "برای استفاده از چرخانه باید وارد حساب کاربری خود شوید".equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
            });
            // Unlike the logged-out case, start stays enabled: with no answer the tab keeps its
            // placeholders and start only toasts.
            assertTrue(start.isEnabled());
        } finally {
            // Runs even when an assertion fails, so later tests in the class still find a server.
            server = StandInServer.start(port);
        }
    }

    @Test
    public void spinShowsThePrizeWithItsCodeCopiesItAndASecondLoadIsRefused() throws Exception {
        logIn();
        MainActivity activity = openWheel();
        Button start = activity.findViewById(R.id.startWheel);
        View status = activity.findViewById(R.id.lucky_status);
        // Waits for status to be hidden, the sign that the wheel's answer has arrived and a spin
        // may begin.
        waitFor(() -> status.getVisibility() == View.GONE);
        start.performClick();
        // Checked at once: the click itself disables start, before any spin time passes.
        assertFalse(start.isEnabled());
        // Advances the main looper's clock by five seconds so the spin's delayed work runs and the
        // win dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Dialog win = ShadowDialog.getLatestDialog();
        assertTrue(win.isShowing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(3, content.getChildCount()); // the screen and the two confetti layers
        String code = ((TextView) win.findViewById(R.id.code)).getText().toString();
        // The copy button puts the dialog's code on the clipboard as the first item of the primary
        // clip, and then toasts.
        win.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کپی شد!", ShadowToast.getTextOfLatestToast());
        win.findViewById(R.id.exitButton).performClick();
        assertFalse(win.isShowing());
        // Closing through exit removes both confetti layers, leaving only the screen, and shows
        // status again.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, status.getVisibility());

        activity.findViewById(R.id.my_lucky).performClick();
        // Logged in, the prizes link starts WinListActivity instead of toasting.
        assertEquals(WinListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // one spin a day: the server's error answer shows the slices with start disabled
        MainActivity again = openWheel();
        // Status starts visible and stays visible after a refusal, so only start turning disabled
        // shows that the answer has come.
        Button startAgain = again.findViewById(R.id.startWheel);
        waitFor(() -> !startAgain.isEnabled());
        assertEquals(View.VISIBLE, again.findViewById(R.id.lucky_status).getVisibility());

        // a new day (a fresh server): the back key closes the win dialog and its confetti too
        int port = new java.net.URL(server.baseUrl()).getPort();
        // Restarting on the saved port resets the server's state, so the third screen is allowed
        // to spin again.
        server.stop();
        server = StandInServer.start(port);
        MainActivity third = openWheel();
        View thirdStatus = third.findViewById(R.id.lucky_status);
        waitFor(() -> thirdStatus.getVisibility() == View.GONE);
        third.findViewById(R.id.startWheel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog second = ShadowDialog.getLatestDialog();
        // Back is sent as a down event then an up event; Dialog acts on the up, so the dialog is
        // still open after the down.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isShowing());
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(second.isShowing());
        // Dismissal by back also removes the confetti layers, leaving the single screen child.
        assertEquals(1, ((ViewGroup) third.findViewById(android.R.id.content)).getChildCount());
        assertEquals(View.VISIBLE, thirdStatus.getVisibility());
    }
}
