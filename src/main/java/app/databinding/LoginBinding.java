/*
 * Binds the sign-in screen: mapBindings resolves the root and eleven id-mapped views into a
 * twelve-slot array, eight go to the shared form superclass, and the toolbar, wrapper layout and
 * splash text are only cast. The root is then tagged with this binding and marked dirty; with no
 * bound expressions, executeBindings just clears dirtyFlags and hasPendingBindings tests it.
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

public final class LoginBinding extends AuthBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot 0 is not mapped here; the constructor reads it as the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.linearLayout, 2);
        viewIdMap.put(R.id.splash_text, 3);
        viewIdMap.put(R.id.userInputLayout, 4);
        viewIdMap.put(R.id.userEditText, 5);
        viewIdMap.put(R.id.passwordInputLayout, 6);
        viewIdMap.put(R.id.passwordEditText, 7);
        viewIdMap.put(R.id.create_Account, 8);
        viewIdMap.put(R.id.forget_password, 9);
        viewIdMap.put(R.id.progress1, 10);
        viewIdMap.put(R.id.confirmButton, 11);
    }

    /**
     * Size 12 is the largest slot, 11 for confirmButton, plus one.
     */
    public LoginBinding(final DataBindingComponent component, final View view) {
        // The layout's views are looked up once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdMap));
    }

    private LoginBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Arguments are taken by slot, not id order: slot 11 is the confirm button, 8 and 9 the
        // two text links, 10 the progress bar.
        super(component, view, (Button) bindings[11], (TextView) bindings[8], (TextView) bindings[9],
                (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (ProgressBar) bindings[10],
                (TextInputEditText) bindings[5], (TextInputLayout) bindings[4]);
        // All bits set until invalidateAll overwrites it with 1.
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        final LinearLayout linearLayout = (LinearLayout) bindings[2];
        final TextView splashText = (TextView) bindings[3];
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed by dataBinding so this binding can be fetched back from the root view later.
        view.setTag(R.id.dataBinding, this);
        // Last step, so the rebind it requests sees every field already set.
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
