/*
 * Tests ContentActivity's lists for each MediaFormat and the screens their rows open, with the
 * server in the inherited server field supplying content and counting views. open builds the
 * activity from the extras the package panel passes. firstRow waits for the RecyclerView to lay
 * out a row. views and waitForViews ask the server for its item list to see whether a view was
 * recorded. Tests log in and mark package 1 bought on the StandInServer before opening lists. Row,
 * dialog and player checks then run in the order a user meets them.
 */
package com.lordavik.app.views.activities;

import static com.lordavik.app.views.activities.WinListActivityTest.logIn;
import static com.lordavik.app.views.activities.WinListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lordavik.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.actions.MediaFormat;
import app.ui.lists.ContentAdapter;
import app.ui.lists.VideoListAdapter;
import com.lordavik.app.services.models.ContentBaseModel;
import standin.ServerPerClass;
import standin.StandInServer;

/** A sub-package's content lists and the items they open (jobs E2-E5) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest extends ServerPerClass {
    /** The content list as the package screen's panel opens it. */
    private static ContentActivity open(MediaFormat type, int subPackage) {
        // The MediaFormat goes in as a serializable extra under type and the sub-package under id;
        // setup runs create through resume, so loading starts at once.
        return Robolectric.buildActivity(ContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("type", type).putExtra("id", subPackage)).setup().get();
    }

    private static View firstRow(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.content_list_rv);
        // Rows exist only after the network answer and a layout pass, so the wait is on the
        // laid-out child count.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** How often the server has recorded a view of one content item. */
    private static int views(String kind, int subPackage, int id) throws Exception {
        // Requests the kind's list for the sub-package with HTTP Basic authorization, then scans
        // the JSON array for the matching id and returns that item's view counter.
        URLConnection c = new URL(server.baseUrl() + kind + "/" + subPackage).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("09120000000:secret123".getBytes(StandardCharsets.UTF_8)));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject().get("view").getAsInt();
                }
            }
        }
        // Reached when no element has the id, so a wrong id fails the test instead of passing as a
        // count that never matches.
        throw new AssertionError("no item " + id);
    }

    /**
     * The view is reported by a background request, so the count is polled until it equals count.
     * Checked exceptions can't leave the lambda, so they are rethrown as AssertionError and fail
     * the test.
     */
    private static void waitForViews(String kind, int subPackage, int id, int count) throws InterruptedException {
        waitFor(() -> {
            try {
                return views(kind, subPackage, id) == count;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void notBoughtShowsNothingAndEmptyShowsNotFound() throws Exception {
        logIn();
        // Logged in but with nothing bought, sub-package 21 finishes loading with both the list
        // and the not-found layout hidden.
        ContentActivity notBought = open(MediaFormat.MP3, 21);
        View progress = notBought.findViewById(R.id.progress);
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, notBought.findViewById(R.id.content_list_rv).getVisibility());
        assertEquals(View.GONE, notBought.findViewById(R.id.no_data_layout).getVisibility());

        // After package 1 is marked bought, sub-package 12 has no items of this kind, so the
        // not-found layout is shown.
        StandInServer.markBought("package", 1);
        ContentActivity empty = open(MediaFormat.MP3, 12);
        View notFound = empty.findViewById(R.id.no_data_layout);
        waitFor(() -> notFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void videoRowConfirmsOpensThePlayerAndRecordsTheView() throws Exception {
        logIn();
        StandInServer.markBought("package", 1);
        ContentActivity activity = open(MediaFormat.MP4, 11);
        View row = firstRow(activity);
        assertEquals("First app", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // A video row asks for confirmation first; only the dialog's submit button starts
        // Mp4Activity with the file's full link and title.
        row.findViewById(R.id.productItem).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.submitButton).performClick();
        assertFalse(confirm.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Mp4Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/first.mp4", started.getStringExtra("link"));
        assertEquals("First app", started.getStringExtra("title"));
        // The started row is item 104, so its counter on the server must reach 1.
        waitForViews("mp4", 11, 104, 1);
    }

    @Test
    public void aRecycledRowBoundToALockedItemOpensNoDialog() throws Exception {
        logIn();
        StandInServer.markBought("package", 1);
        // The list may be bound by VideoListAdapter or ContentAdapter, so the same check runs for
        // both formats and the branch picks the adapter's own item list.
        for (MediaFormat type : new MediaFormat[] {MediaFormat.MP4, MediaFormat.MP3}) {
            RecyclerView list = open(type, 11).findViewById(R.id.content_list_rv);
            waitFor(() -> list.getChildCount() > 0);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            if (list.getAdapter() instanceof VideoListAdapter) {
                VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
                ContentBaseModel item = adapter.items.get(0);
                // The first item is replaced by a copy with a null third argument, the locked form
                // this test uses. It is then rebound into the existing holder, as a recycled row
                // would be.
                adapter.items.set(0, new ContentBaseModel(item.getId(), item.getTitle(), null, item.getEpisode(), item.getDate(), item.getView()));
                adapter.onBindViewHolder(holder, 0);
            } else {
                ContentAdapter adapter = (ContentAdapter) list.getAdapter();
                ContentBaseModel item = adapter.contents.get(0);
                adapter.contents.set(0, new ContentBaseModel(item.getId(), item.getTitle(), null, item.getEpisode(), item.getDate(), item.getView()));
                adapter.onBindViewHolder(holder, 0);
            }
            holder.itemView.findViewById(R.id.productItem).performClick();
            // Null is expected only because nothing earlier in this test showed a dialog; the
            // message names the format that failed.
            assertEquals(type.toString(), null, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void pdfAndSlideRowsOpenTheViewerAndRecordTheView() throws Exception {
        logIn();
        StandInServer.markBought("package", 1);
        // PDF and PPT rows open PdfActivity directly, with no confirmation dialog, unlike video
        // and audio rows.
        ContentActivity pdf = open(MediaFormat.PDF, 11);
        firstRow(pdf).findViewById(R.id.productItem).performClick();
        Intent started = shadowOf(pdf).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/setup.pdf", started.getStringExtra("link"));
        waitForViews("pdf", 11, 101, 1);

        // Slides use the same viewer; only the title extra and the server's ppt kind differ.
        ContentActivity slides = open(MediaFormat.PPT, 11);
        firstRow(slides).findViewById(R.id.productItem).performClick();
        started = shadowOf(slides).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Slides", started.getStringExtra("title"));
        waitForViews("ppt", 11, 102, 1);
    }

    @Test
    public void audioRowConfirmsThenThePlayerPlaysAndRecordsTheViewWhenDone() throws Exception {
        logIn();
        StandInServer.markBought("package", 1);
        ContentActivity list = open(MediaFormat.MP3, 11);
        firstRow(list).findViewById(R.id.productItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitButton).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(Mp3Activity.class.getName(), started.getComponent().getClassName());
        // Mp3Activity receives the item id 103, which lets the player itself report the view
        // later.
        assertEquals(103, started.getIntExtra("id", 0));

        String link = started.getStringExtra("link");
        // Robolectric's MediaPlayer plays no real files, so the link is registered with a duration
        // of 185000 ms before the player is built, letting it prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(185000, 0));
        // Built from the very intent the list started, so the player sees the same extras.
        Mp3Activity player = Robolectric.buildActivity(Mp3Activity.class, started).setup().get();
        assertEquals("Talk", ((TextView) player.findViewById(R.id.title)).getText().toString());
        View play = player.findViewById(R.id.playBtn);
        View pause = player.findViewById(R.id.pauseBtn);
        MediaPlayer media = player.mediaPlayer;
        // a call in a wrong state throws, as on a device
        shadowOf(media).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        play.performClick();
        // the click returns before the source is loaded; the player starts once it is
        assertFalse(media.isPlaying());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(media.isPlaying());
        // A duration of 185000 ms is 185 whole seconds, so the seek bar counts in seconds.
        assertEquals(185, ((SeekBar) player.findViewById(R.id.seek_bar)).getMax());
        assertFalse(play.isEnabled());
        assertTrue(pause.isEnabled());
        // the loaded source starts through the resume path, whose seek ends a frame after the first
        // tick is posted: that tick reads 985 ms (0:00), the second 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("0:02", ((TextView) player.findViewById(R.id.tv_pass)).getText().toString());
        // tv_due shows the time left: 185 s minus the 2 s played is 183 s, shown as 3:03.
        assertEquals("3:03", ((TextView) player.findViewById(R.id.tv_due)).getText().toString());

        // Pause and play toggle at once with no idle, because the source is already prepared.
        pause.performClick();
        assertFalse(media.isPlaying());
        play.performClick();
        assertTrue(media.isPlaying());

        // Completion swaps the buttons back and sends the view report for item 103 to the server.
        shadowOf(media).invokeCompletionListener();
        assertTrue(play.isEnabled());
        assertFalse(pause.isEnabled());
        waitForViews("mp3", 11, 103, 1);

        // played to the end, play loads the link again
        play.performClick();
        // As on the first play, isPlaying turns true only after the looper runs the load.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(media.isPlaying());
    }
}
