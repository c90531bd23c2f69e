/*
 * Holds a container view, a progress bar and an image view as final fields, set once by a subclass
 * constructor; nothing here binds data or tracks dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final View containerView;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public static final int BASE_INDEX = 0;

    public ImageBaseBinding(final Object component, final View view, final View containerView,
                            final ProgressBar progressBar, final ImageView imageView) {
        // The 0 registers no observable local fields.
        super(component, view, 0);
        this.containerView = containerView;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }
}
