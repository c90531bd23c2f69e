package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic layout binding for a view containing a recycler view and a progress bar.
 */
public abstract class RecyclerProgressBinding extends ViewDataBinding {
    /**
     * The recyclerview containing the items.
     */
    public final RecyclerView recyclerView;
    /**
     * The view used when the list is empty.
     */
    public final View notFoundLayout;
    public final ProgressBar progressBar;

    /**
     * The order is list, empty view, progress bar, which differs from ListProgressBinding; a
     * subclass must pass views in this order.
     */
    public RecyclerProgressBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView, View notFoundLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.notFoundLayout = notFoundLayout;
        this.progressBar = progressBar;
    }

    public static final int layoutId = 0;
}
