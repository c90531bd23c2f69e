package androidx.appcompat.widget;

import com.lordavik.app.views.activities.Mp3Activity;

import java.util.Locale;

/**
 * The app's own runnable under a library name. Kind 3 is the audio player's progress tick: seek bar
 * and times from the player's position, again every second.
 */
public final class g1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Mp3Activity activity = (Mp3Activity) target;
        int position = activity.mediaPlayer.getCurrentPosition() / 1000;
        int remaining = activity.mediaPlayer.getDuration() / 1000 - position;
        activity.binding.seekBar.setProgress(position);
        // titleText is the elapsed-time view (tv_pass), dueText the remaining time
        activity.binding.titleText.setText(String.format(Locale.US, "%d:%02d", position / 60, position % 60));
        activity.binding.dueText.setText(String.format(Locale.US, "%d:%02d", remaining / 60, remaining % 60));
        activity.handler.postDelayed(this, 1000);
    }
}
