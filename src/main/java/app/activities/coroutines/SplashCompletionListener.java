/*
 * When the MediaPlayer it is registered on reaches the end of playback, starts MainActivity from
 * the SplashActivity it holds and then finishes the splash screen.
 */
package app.activities.coroutines;

import android.content.Intent;
import android.media.MediaPlayer;

import com.lordavik.app.views.activities.MainActivity;
import com.lordavik.app.views.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SplashActivity splashActivity = this.activity;
        // A null activity throws here, naming the captured reference, before any navigation
        // happens.
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The splash activity finishes, so back on MainActivity does not return to it.
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }

    public SplashCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

}
