/*
 * Opens Mp4Activity and PdfActivity directly, with the link and title extras a content row passes,
 * using files that the server in the inherited server field serves. The video test checks only
 * that the link was set on the VideoView and that playback was started. The PDF test waits for the
 * download to end, then compares the cached file byte for byte with what the server returns for
 * the same link.
 */
package com.lordavik.app.views.activities;

import static com.lordavik.app.views.activities.WinListActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.lordavik.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import standin.ServerPerClass;

/** The video and PDF screens with the extras their list rows pass (jobs E4, E5). */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest extends ServerPerClass {
    @Test
    public void videoPlaysTheLink() {
        String link = server.baseUrl() + "files/first.mp4";
        Mp4Activity activity = Robolectric.buildActivity(Mp4Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Mp4Activity.class).putExtra("link", link).putExtra("title", "First app")).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(link, video.getVideoURIString());
        // START is the state the VideoView shadow records once the activity has called start.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void pdfIsDownloadedAndHandedToTheViewer() throws Exception {
        String link = server.baseUrl() + "files/setup.pdf";
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class).putExtra("link", link).putExtra("title", "Setup notes")).setup().get();
        View progress = activity.findViewById(R.id.progress);
        // The progress view is hidden once the download has finished, so the cached file is
        // complete before it is read.
        waitFor(() -> progress.getVisibility() == View.GONE);
        try (InputStream served = new URL(link).openStream()) {
            // The download is expected as content.pdf in the activity's cache directory; a second
            // request fetches the served bytes for comparison.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(activity.getCacheDir(), "content.pdf").toPath()));
        }
    }
}
