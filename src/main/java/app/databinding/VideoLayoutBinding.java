/*
 * Abstract base that holds a bound layout's VideoView. Subclasses map the views and pass the
 * VideoView to this constructor, which stores it after calling ViewDataBinding with a local field
 * count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoLayoutBinding extends ViewDataBinding {
    /**
     * The videoView widget inside this layout.
     */
    public final VideoView videoView;

    public VideoLayoutBinding(Object _bindingComponent, View _root, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.videoView = videoView;
    }

    public static final int layoutId = 0;
}
