/*
 * Checks start-up. SplashActivity plays its raw splash clip on a VideoView and starts MainActivity
 * when the clip completes. MainActivity opens on HomeFragment in MainFrameLayout and swaps
 * fragments there as bottom navigation items are clicked.
 */
package com.lordavik.app.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import app.lucky.AccountFragment;
import app.lucky.HomeFragment;

import com.lordavik.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerPerClass;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerPerClass {

    @Test
    public void splashClipEndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.videoView);
        // The expected URI is the android.resource form built from the package name and the clip's
        // resource id.
        assertEquals("android.resource://com.lordavik.app/" + R.raw.splash, shadowOf(video).getVideoURIString());

        // Calling the listener that the splash registered on the VideoView simulates the clip
        // reaching its end.
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsHomeFirstAndTheBottomNavigationSwitchesTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainFrameLayout) instanceof HomeFragment);

        main.findViewById(R.id.navigation_account).performClick();
        // Each click's fragment switch is posted, so the looper is idled before the current
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainFrameLayout) instanceof AccountFragment);

        main.findViewById(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainFrameLayout) instanceof HomeFragment);
    }
}
