/*
 * Holds a single VideoView as a final field set once by a subclass. Zero local fields are passed
 * to ViewDataBinding, so nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBaseBinding extends ViewDataBinding
{

    public final VideoView videoView;
    public static final int NO_ID = 0;

    public VideoBaseBinding(final Object bindingComponent, final View root, final VideoView videoView)
    {
        super(bindingComponent, root, 0);
        this.videoView = videoView;
    }
}
