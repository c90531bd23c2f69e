/*
 * Binds the phone entry screen: mapBindings resolves the root and seven id-mapped views, and the
 * input field, its layout, the progress bar and the confirm button go to the single-input form
 * superclass. Three extra fields expose those same views under phone-specific names. The root is
 * then tagged with this binding and marked dirty; the overrides only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordavik.app.R;

public final class PhoneVerifyBinding extends LoginFormBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    // The phone screen's check reads the same views under these names
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneInputLayout;
    public final Button submitButton;

    static {
        // Slots 1 to 7, so the array size is 8; slot 0 is taken by the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.linearLayout, 2);
        viewIdMap.put(R.id.splash_text, 3);
        viewIdMap.put(R.id.phoneInputLayout, 4);
        viewIdMap.put(R.id.phoneEditText, 5);
        viewIdMap.put(R.id.progress1, 6);
        viewIdMap.put(R.id.confirmButton, 7);
    }

    public PhoneVerifyBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private PhoneVerifyBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // By slot: 7 is the confirm button, 5 the edit text, 4 its layout, 6 the progress bar.
        super(component, view, (Button) bindings[7], (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4], (ProgressBar) bindings[6]);
        this.dirtyFlags = -1L;
        // Only possible after super returns, since the inherited fields are set there; each alias
        // then refers to the same view, e.g. submitButton == confirmButton, so a change made
        // through either name is seen through both.
        this.phoneEditText = this.inputEditText;
        this.phoneInputLayout = this.inputLayout;
        this.submitButton = this.confirmButton;
        // Views without a field are still type-checked
        final LinearLayout linearLayout = (LinearLayout) bindings[2];
        final TextView splashText = (TextView) bindings[3];
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets the binding be found from the root view.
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
