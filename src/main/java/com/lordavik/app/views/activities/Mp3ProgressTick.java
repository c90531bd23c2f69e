/*
 * Updates the audio player's seek bar and both time views from the MediaPlayer, then posts itself
 * again on the activity's handler.
 */
package com.lordavik.app.views.activities;

import java.util.Locale;

/**
 * The audio player's progress tick: seek bar and times from the player's position, again every
 * second.
 */
public final class Mp3ProgressTick implements Runnable {
    public final Mp3Activity activity;

    public Mp3ProgressTick(Mp3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Whole seconds: 125400 ms gives 125, shown as 2:05; with a 200000 ms duration the
        // remaining time is 75, shown as 1:15.
        int position = activity.mediaPlayer.getCurrentPosition() / 1000;
        int remaining = activity.mediaPlayer.getDuration() / 1000 - position;
        activity.binding.seekBar.setProgress(position);
        // titleText is the elapsed-time view (tv_pass), dueText the remaining time
        activity.binding.titleText.setText(String.format(Locale.US, "%d:%02d", position / 60, position % 60));
        activity.binding.dueText.setText(String.format(Locale.US, "%d:%02d", remaining / 60, remaining % 60));
        // Reposts itself every 1000 ms until it is removed from the handler.
        activity.handler.postDelayed(this, 1000);
    }
}
