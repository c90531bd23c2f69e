/*
 * Binds the account screen: the public constructor resolves the root and eleven id-mapped views
 * into one array, and the private one hands eight of them to the superclass, tags the root with
 * this binding and marks it dirty. No expressions are bound, so the three overrides only manage
 * dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordavik.app.R;

public final class AccountBinding extends ControlsBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots run 1 to 11, and
     * slot 0, absent here, is read as the root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.addImage, 2);
        viewIdMap.put(R.id.imageViewCard, 3);
        viewIdMap.put(R.id.imageView, 4);
        viewIdMap.put(R.id.loginButton, 5);
        viewIdMap.put(R.id.profile_menu_linear, 6);
        viewIdMap.put(R.id.password_button, 7);
        viewIdMap.put(R.id.consulting_button, 8);
        viewIdMap.put(R.id.invite_button, 9);
        viewIdMap.put(R.id.logout_button, 10);
        viewIdMap.put(R.id.support_button, 11);
    }

    /**
     * The size 12 passed to mapBindings is the top slot, 11, plus one; giving a new view slot 12
     * means raising it to 13.
     */
    public AccountBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdMap));
    }

    private AccountBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Superclass parameters are filled out of slot order, e.g. slot 8, consulting_button, is
        // the second view argument.
        super(component, view, (ImageView) bindings[2], (Button) bindings[8], (ImageView) bindings[4],
                (Button) bindings[9], (Button) bindings[5], (Button) bindings[10], (Button) bindings[7],
                (LottieAnimationView) bindings[11]);
        // Every bit set; invalidateAll below replaces it with 1, so hasPendingBindings is true
        // right after construction.
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final CardView imageCard = (CardView) bindings[3];
        final LinearLayout menuLayout = (LinearLayout) bindings[6];
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
