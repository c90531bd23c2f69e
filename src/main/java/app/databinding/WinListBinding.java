/*
 * Abstract binding for a list screen that keeps a not-found view, a progress bar and a
 * RecyclerView from its subclass. It binds no values, so switching between the list, the spinner
 * and the empty view is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WinListBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    public final View notFoundLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public WinListBinding(Object bindingComponent, View view, View notFoundLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.notFoundLayout = notFoundLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
