/*
 * Binds the support screen layout, which has no variables. Six views are mapped and four are
 * handed to ListProgressBinding, while a single flag, 0x1, set by invalidateAll() and cleared by
 * executeBindings(), tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

public final class SupportFragmentBinding extends ListProgressBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.not_found_layout, 2);
        viewIdMap.put(R.id.addSupport, 3);
        viewIdMap.put(R.id.support_list_RV, 4);
        viewIdMap.put(R.id.progress, 5);
    }

    public long dirtyFlags = -1;

    public SupportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot in viewIdMap, 5; slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SupportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 (R.id.addSupport) as
        // addSupportButton, 2 as notFoundLayout, 5 as progressBar and 4 as recyclerView. Slot 1,
        // the toolbar, is not passed on.
        super(bindingComponent, root, (TextView) bindings[3], (View) bindings[2],
                (ProgressBar) bindings[5], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1, so hasPendingBindings() stays true until the first
        // executeBindings().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so applying changes only clears the flag set by invalidateAll().
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
