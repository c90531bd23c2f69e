package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic layout binding for a view containing a list and a progress bar.
 */
public abstract class ListProgressBinding extends ViewDataBinding {
    /**
     * The button used to create a support item in the list.
     */
    public final TextView addSupportButton;
    /**
     * The view used when the list is empty.
     */
    public final View notFoundLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The argument order is button, empty view, progress bar, list. It differs from
     * RecyclerProgressBinding, so check it when passing mapped views.
     */
    public ListProgressBinding(Object _bindingComponent, View _root, TextView addSupportButton,
            View notFoundLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.addSupportButton = addSupportButton;
        this.notFoundLayout = notFoundLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static final int layoutId = 0;
}
