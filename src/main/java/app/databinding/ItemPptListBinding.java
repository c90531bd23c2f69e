/*
 * Binds a slide list row. mapBindings locates seven views, and the episode title text, the name
 * text and the item ConstraintLayout go to NameItemBaseBinding's constructor. The row declares no
 * bindable variables, so a bind pass only clears the dirty flag that invalidateAll sets to 1.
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
 * Slide (PPT) list item, laid out like the PDF item. Seven slots: CardView root at 0, ids 1 to 6
 * from viewIdMap.
 */
public final class ItemPptListBinding extends NameItemBaseBinding {
    /**
     * The order of the put calls is irrelevant, because each id's value is its slot, and every
     * slot must stay below the 7 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.productItem, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.ppt_icon, 3);
        viewIdMap.put(R.id.episode_name, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.lock_icon, 6);
    }

    public ItemPptListBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private ItemPptListBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots 4 and 5 hold the episode_name and name text views, and slot 1 holds productItem,
        // as viewIdMap assigns them.
        super(component, view, (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        final ConstraintLayout iconLayout = (ConstraintLayout) bindings[2];
        final ImageView lockIcon = (ImageView) bindings[6];
        final ImageView pptIcon = (ImageView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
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
