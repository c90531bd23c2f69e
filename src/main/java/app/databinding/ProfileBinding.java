/*
 * Binds the profile screen: mapBindings resolves the root and ten id-mapped views into an
 * eleven-slot array, eight slots including the root go to the superclass, and three are only cast.
 * The root, held as profileLayout, is then cleared of its plain tag, tagged with this binding and
 * marked dirty; the overrides only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordavik.app.R;

public final class ProfileBinding extends ProfileBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Ten ids at slots 1 to 10; the root takes slot 0, giving size 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.not_found_layout, 2);
        viewIdMap.put(R.id.profile, 3);
        viewIdMap.put(R.id.name, 4);
        viewIdMap.put(R.id.phone, 5);
        viewIdMap.put(R.id.scoreTV, 6);
        viewIdMap.put(R.id.buyTV, 7);
        viewIdMap.put(R.id.timeTV, 8);
        viewIdMap.put(R.id.turnToDiscount, 9);
        viewIdMap.put(R.id.my_lucky, 10);
    }

    public ProfileBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap));
    }

    private ProfileBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 0, the root, is passed as profileLayout; other picks are slot 2, not_found_layout,
        // as dividerView, slot 3, profile, as profileImage, and slot 9, turnToDiscount, as
        // luckyButton.
        super(component, view, (TextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[4],
                (View) bindings[2], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[8],
                (Button) bindings[9]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final TextView myLuckyText = (TextView) bindings[10];
        final TextView phoneText = (TextView) bindings[5];
        final View toolbar = (View) bindings[1];
        // profileLayout is the root from slot 0, so this clears the root's plain tag.
        this.profileLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
