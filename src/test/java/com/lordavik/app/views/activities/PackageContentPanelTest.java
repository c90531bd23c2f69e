/*
 * Tests the panel that PackageDetailActivity shows for a sub-package, and the ContentActivity
 * intents its four buttons start. openPackage builds the screen with the package id in the id
 * extra. Logged in, with package 1 marked bought, the first test waits for the second sub-package
 * to lose its lock. It then opens the panel, checks each button's intent and closes the panel,
 * which brings the rows back. Logged out, every panel button only shows the log-in toast and
 * nothing is started.
 */
package com.lordavik.app.views.activities;

import static com.lordavik.app.views.activities.WinListActivityTest.logIn;
import static com.lordavik.app.views.activities.WinListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.actions.MediaFormat;
import standin.ServerPerClass;
import standin.StandInServer;

/** A bought package's sub-package opens the content panel, whose buttons open the content lists (jobs E1, E2). */
@RunWith(RobolectricTestRunner.class)
public class PackageContentPanelTest extends ServerPerClass {
    private static PackageDetailActivity openPackage(int id) {
        return Robolectric.buildActivity(PackageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PackageDetailActivity.class).putExtra("id", id)).setup().get();
    }

    @Test
    public void aSubPackageOpensThePanelAndItsButtonsOpenEachContentList() throws Exception {
        logIn();
        StandInServer.markBought("package", 1);
        PackageDetailActivity activity = openPackage(1);
        RecyclerView rows = activity.findViewById(R.id.contentRV);
        // Both rows must be laid out and the second row's lock icon hidden, which happens only
        // after the bought state has loaded.
        waitFor(() -> rows.getChildCount() == 2 && rows.getChildAt(1).findViewById(R.id.lock_icon).getVisibility() == View.GONE);
        rows.getChildAt(1).findViewById(R.id.subPackageItem).performClick();
        // One second of looper time lets the delayed work posted by the click run before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second row is sub-package 12; it is kept in selectedSubPackageId and passed on as
        // each content list's id.
        assertEquals(12, activity.selectedSubPackageId);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contentPanel).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());

        int[] buttons = {R.id.pdfButton, R.id.pptButton, R.id.mp3Button, R.id.mp4Button};
        MediaFormat[] types = {MediaFormat.PDF, MediaFormat.PPT, MediaFormat.MP3, MediaFormat.MP4};
        // buttons and types are parallel arrays: button i must start ContentActivity with types[i]
        // as its serializable type extra.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent it returns, so each pass reads only the
            // intent its own button started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getSerializableExtra("type"));
            assertEquals(12, started.getIntExtra("id", 0));
        }

        activity.findViewById(R.id.closePanel).performClick();
        // Closing is also delayed work, so the looper runs again before the panel and rows are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.contentPanel).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void loggedOutThePanelButtonsOnlyAskToLogIn() {
        PackageDetailActivity activity = openPackage(1);
        for (int button : new int[]{R.id.pdfButton, R.id.pptButton, R.id.mp3Button, R.id.mp4Button}) {
            activity.findViewById(button).performClick();
            assertEquals("برای مشاهده این قسمت وارد حساب کاربری خود شوید", ShadowToast.getTextOfLatestToast());
        }
        // Checked once after the loop: a null here means no button started any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
