/*
 * Concrete binding for that list screen: mapBindings fills five slots using VIEW_IDS. The
 * constructor casts three of them into the base fields and slot 0 to the root ConstraintLayout. A
 * single dirty bit tracks the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

public final class WinListBindingImpl extends WinListBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.not_found_layout, 2);
        VIEW_IDS.put(R.id.win_list_RV, 3);
        VIEW_IDS.put(R.id.progress, 4);
    }

    public long dirtyFlags;
    public WinListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private WinListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The not-found view comes from slot 2, the progress bar from 4 and the RecyclerView from
        // 3, matching the base constructor's order.
        super(bindingComponent, view, (View) boundViews[2], (ProgressBar) boundViews[4], (RecyclerView) boundViews[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or any invalidateAll call, until executeBindings clears the
            // bit.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
