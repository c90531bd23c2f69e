/*
 * Opens AboutLordaVikActivity and checks that its website button starts an ACTION_VIEW intent
 * whose data uses the https scheme, the form a browser handles.
 */
package com.lordavik.app.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lordavik.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutLordaVikActivityTest {

    /**
     * Stops the Koin that the application's onCreate started, because the next test's new
     * application starts it again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void websiteButtonOpensTheSiteInTheBrowser() {
        AboutLordaVikActivity about = Robolectric.buildActivity(AboutLordaVikActivity.class).setup().get();

        about.findViewById(R.id.website).performClick();

        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }
}
