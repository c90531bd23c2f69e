/*
 * Binds a single comment item: mapBindings fills five slots, the root card at 0 and four text
 * views at 1 to 4, and all five go to the superclass. The root is then cleared of its plain tag,
 * tagged with this binding, and marked dirty; the overrides only set, clear and test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class CommentBinding extends CommentBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot numbers must stay below the array size 5 given to mapBindings in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name_logo, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.date, 3);
        viewIdMap.put(R.id.comment, 4);
    }

    public CommentBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private CommentBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 0 is the root, so cardView is the layout's top view; the rest go in reverse slot
        // order, comment text first.
        super(component, view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1], (CardView) bindings[0]);
        this.dirtyFlags = -1L;
        // The same root view as slot 0 of the array, reached through its field.
        this.cardView.setTag(null);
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
