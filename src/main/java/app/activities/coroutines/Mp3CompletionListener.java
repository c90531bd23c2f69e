/*
 * When playback ends in an Mp3Activity, enables its pause button, disables its play button, and
 * then submits the content again to the activity's view model.
 */
package app.activities.coroutines;

import android.media.MediaPlayer;

import com.lordavik.app.services.models.ContentBaseModel;
import com.lordavik.app.views.activities.Mp3Activity;

import app.databinding.AudioPlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Mp3CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Mp3Activity activity;

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        Mp3Activity mp3Activity = this.activity;
        Intrinsics.checkNotNullParameter(mp3Activity, "this$0");
        AudioPlayerBaseBinding binding = mp3Activity.binding;
        // The binding is not yet initialized if this runs before it is assigned, and that case
        // throws UninitializedPropertyAccessException rather than a NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.pauseButton.setEnabled(true);
        binding = mp3Activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.playButton.setEnabled(false);
        // The new ContentBaseModel carries only the intent's "id" extra, or 0 if that extra is
        // missing; its other fields are blank strings and zeros.
        mp3Activity.viewModel.getValue().submitContent(new ContentBaseModel(mp3Activity.getIntent().getIntExtra("id", 0), "", "", 0, "", 0));
    }

    public Mp3CompletionListener(Mp3Activity mp3Activity) {
        this.activity = mp3Activity;
    }
}
