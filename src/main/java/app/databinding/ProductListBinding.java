/*
 * Binds the product list screen: mapBindings fills five slots, the root at 0 and four id-mapped
 * views, and the not-found layout, the list and the progress bar go to the superclass. The root is
 * then tagged with this binding and marked dirty; executeBindings only clears dirtyFlags, since
 * nothing is bound.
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

public final class ProductListBinding extends ProductListBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Four ids at slots 1 to 4; with the root at slot 0 the array is size 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.not_found_layout, 2);
        viewIdMap.put(R.id.productListRecyclerView, 3);
        viewIdMap.put(R.id.progress, 4);
    }

    public ProductListBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ProductListBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 2, not_found_layout, becomes emptyView; slot 3 the list; slot 4 the progress bar.
        super(component, view, (View) bindings[2], (RecyclerView) bindings[3], (ProgressBar) bindings[4]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be got back from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
