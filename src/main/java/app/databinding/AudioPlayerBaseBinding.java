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
     * Order is play, pause, seek bar, then three text views. The buttons and texts share types, so
     * a swapped argument still compiles.
     */
    public AudioPlayerBaseBinding(final Object container, final View root, final Button p3, final Button p4, final SeekBar p5, final TextView p6, final TextView p7, final TextView p8)
    {
        super(container, root, 0);
        this.playButton = p3;
        this.pauseButton = p4;
        this.seekBar = p5;
        this.passedText = p6;
        this.dueText = p7;
        this.titleText = p8;
    }
}
