/*
 * Concrete binding for the copy item: mapBindings fills four slots using VIEW_IDS, and the
 * constructor casts them into the base fields. The dirty flag only tracks whether the first empty
 * pass has run, since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class CopyItemBindingImpl extends CopyItemBinding {
    
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.copyButton, 3);
    }

    public long dirtyFlags;
    public CopyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CopyItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Slot 0 is the root card; slots 3, 2 and 1 supply the copy, description and name views in
        // the base constructor's order.
        super(bindingComponent, view, (TextView) boundViews[3], (TextView) boundViews[2],
                (TextView) boundViews[1], (CardView) boundViews[0]);
        this.dirtyFlags = -1L;
        // Clearing the root's tag and storing this binding under R.id.dataBinding lets the library
        // find the binding again from the root view.
        this.cardView.setTag(null);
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
