/*
 * Binds one episode row: the root card and six id-mapped views come back from mapBindings in a
 * seven-slot array, four are passed to the superclass, and the root is tagged with this binding
 * before being marked dirty. dirtyFlags is the only state; invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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

public final class EpisodeItemBinding extends EpisodeItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 6 plus the root at 0 give the size 7 used by the constructor below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.productItem, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.video_icon, 3);
        viewIdMap.put(R.id.episode_name, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.lock_icon, 6);
    }

    public EpisodeItemBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private EpisodeItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // titleText gets slot 4, episode_name; iconImage slot 6, lock_icon; subtitleText slot 5,
        // name; itemLayout slot 1, productItem.
        super(component, view, (TextView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5],
                (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final ConstraintLayout iconLayout = (ConstraintLayout) bindings[2];
        final ImageView videoIcon = (ImageView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // The keyed tag is stored apart from the root's plain tag just set to null, and lets the
        // binding be found again from the view.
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
