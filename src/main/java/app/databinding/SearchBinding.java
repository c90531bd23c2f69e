/*
 * Binds the search screen onto the image base class: mapBindings resolves the root and seven
 * id-mapped views, and the not-found layout, progress bar and search icon go to the superclass as
 * container, progress bar and image. The list, edit text, search row and toolbar are only cast.
 * The root is then tagged with this binding and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;

public final class SearchBinding extends ImageBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Seven ids at slots 1 to 7 and the root at slot 0 make the size 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.not_found_layout, 2);
        viewIdMap.put(R.id.search_linear, 3);
        viewIdMap.put(R.id.progress1, 4);
        viewIdMap.put(R.id.search_icon, 5);
        viewIdMap.put(R.id.search_ET, 6);
        viewIdMap.put(R.id.productListRecyclerView, 7);
    }

    public SearchBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private SearchBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 2, not_found_layout, fills containerView; slot 4, progress1, fills progressBar;
        // slot 5, search_icon, fills imageView.
        super(component, view, (View) bindings[2], (ProgressBar) bindings[4], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final RecyclerView productList = (RecyclerView) bindings[7];
        final EditText searchText = (EditText) bindings[6];
        final LinearLayout searchLayout = (LinearLayout) bindings[3];
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only clears dirtyFlags; there are no expressions to evaluate.
     */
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
