/*
 * Holds the audio player's control views as final fields that a subclass sets once through the
 * constructor. Zero local fields are passed to ViewDataBinding, so nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBaseBinding extends ViewDataBinding
{

    public final Button playButton;
    public final Button pauseButton;
    public final SeekBar seekBar;
    public final TextView passedText;
    public final TextView dueText;
    public final TextView titleText;
    public static final int NO_ID = 0;

    /**
     * Each view arrives already cast by the subclass from its mapped slot; this constructor only
     * stores them.
     */
    public AudioPlayerBaseBinding(final Object bindingComponent, final View root, final Button playButton, final Button pauseButton, final SeekBar seekBar, final TextView passedText, final TextView dueText, final TextView titleText)
    {
        super(bindingComponent, root, 0);
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.seekBar = seekBar;
        this.passedText = passedText;
        this.dueText = dueText;
        this.titleText = titleText;
    }
}
