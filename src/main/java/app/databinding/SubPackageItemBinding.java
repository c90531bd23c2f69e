/*
 * Binds the sub-package item layout, which has no variables. The constructor maps ten views,
 * passes seven of them to SubPackageCardBinding, clears the root CardView's tag and marks itself
 * dirty. invalidateAll() sets 0x1, hasPendingBindings() reports any nonzero flags, and
 * executeBindings() only resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class SubPackageItemBinding extends SubPackageCardBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 9 come from this map; slot 0 is the root CardView.
        viewIdMap.put(R.id.subPackageItem, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.sub_package_icon, 3);
        viewIdMap.put(R.id.titleLayout, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.lock_icon, 6);
        viewIdMap.put(R.id.episode_name, 7);
        viewIdMap.put(R.id.more_description, 8);
        viewIdMap.put(R.id.sub_package_description, 9);
    }

    /**
     * Holds -1 until the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public SubPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SubPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slots 3
        // (R.id.sub_package_icon) and 4 (R.id.titleLayout) are mapped but not passed on.
        super(bindingComponent, root, (TextView) bindings[7], (ConstraintLayout) bindings[2],
                (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[9], (ConstraintLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR; with one bit in use, both give 0x1.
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
        // Nothing is bound, so this only clears the flag that invalidateAll() sets.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
