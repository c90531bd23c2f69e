/*
 * Base binding for a video row. The constructor receives views that a subclass has already located
 * and passes the root and binding component to ViewDataBinding with no observable fields. It then
 * keeps each view in a public final field. VideoItemBindingImpl is the subclass that finds and
 * supplies these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of one video row.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    public final TextView episodeNameView;
    public final ImageView lockIconView;
    public final TextView nameView;
    /**
     * The row's inner ConstraintLayout, which is distinct from the binding root.
     */
    public final ConstraintLayout productItem;

    public VideoItemBinding(Object bindingComponent, View view, TextView episodeNameView, ImageView lockIconView, TextView nameView, ConstraintLayout productItem) {
        // 0: this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.episodeNameView = episodeNameView;
        this.lockIconView = lockIconView;
        this.nameView = nameView;
        this.productItem = productItem;
    }

}
