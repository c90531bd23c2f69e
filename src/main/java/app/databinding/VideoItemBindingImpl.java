/*
 * Creates the video row binding from an inflated root. mapBindings fills a seven-slot array by
 * looking up each id in VIEW_IDS, and the private constructor casts those slots and passes them to
 * VideoItemBinding. dirtyFlags records whether a rebind is pending: the constructor starts it set
 * and requests a rebind, and executeBindings clears it. Every read and write of dirtyFlags holds
 * the instance lock.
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

/**
 * Concrete video row binding. The root is a CardView in slot 0, and icon and video_icon are
 * mapped but not exposed.
 */
public final class VideoItemBindingImpl extends VideoItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 6 plus the root give the array size 7 below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.productItem, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(R.id.video_icon, 3);
        VIEW_IDS.put(R.id.episode_name, 4);
        VIEW_IDS.put(R.id.name, 5);
        VIEW_IDS.put(R.id.lock_icon, 6);
    }

    public long dirtyFlags;
    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Arguments follow VideoItemBinding's order, each taken from the slot its id holds
        // above.
        super(bindingComponent, view, (TextView) boundViews[4], (ImageView) boundViews[6],
                (TextView) boundViews[5], (ConstraintLayout) boundViews[1]);
        // All bits are set, so hasPendingBindings is true from here until executeBindings runs.
        // The invalidateAll call at the end of the constructor then stores 1, which is also
        // nonzero.
        this.dirtyFlags = -1L;
        ((CardView) boundViews[0]).setTag(null);
        // Lets data binding lookups on the root find this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a rebind only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value 1 after invalidateAll gives true, and the value 0 after
            // executeBindings gives false.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so requestRebind never runs while holding it.
        requestRebind();
    }
}
