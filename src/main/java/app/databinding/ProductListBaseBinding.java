/*
 * Holds an empty-state view, a list and a progress bar as final fields, set once by a subclass
 * constructor; it binds no variables and keeps no dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBaseBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public static final int BASE_INDEX = 0;

    public ProductListBaseBinding(final Object component, final View view, final View emptyView,
                                  final RecyclerView recyclerView, final ProgressBar progressBar) {
        // No observable local fields are registered.
        super(component, view, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
