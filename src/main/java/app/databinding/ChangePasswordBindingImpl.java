/*
 * Concrete binding that locates the password screen's views and hands them to its base class.
 * VIEW_IDS tells mapBindings which array slot each view id fills, and the constructor casts chosen
 * slots into fields. The binding methods only track a single dirty bit because no values are bound
 * to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordavik.app.R;

public final class ChangePasswordBindingImpl extends ChangePasswordBinding {
    
    /**
     * Maps each layout view id to its slot in the array mapBindings fills; no id maps to 0, which
     * the constructor reads as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.linearLayout, 2);
        VIEW_IDS.put(R.id.splash_text, 3);
        VIEW_IDS.put(R.id.passwordInputLayout, 4);
        VIEW_IDS.put(R.id.passwordEditText, 5);
        VIEW_IDS.put(R.id.repeatPasswordInputLayout, 6);
        VIEW_IDS.put(R.id.repeatPasswordEditText, 7);
        VIEW_IDS.put(R.id.progress1, 8);
        VIEW_IDS.put(R.id.confirmButton, 9);
    }

    public long dirtyFlags;
    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Fields are picked by slot: the confirm button from 9, the two edit texts from 5 and 7,
        // their layouts from 4 and 6, and the progress bar from 8.
        super(bindingComponent, view, (Button) boundViews[9], (TextInputEditText) boundViews[5],
                (TextInputLayout) boundViews[4], (ProgressBar) boundViews[8],
                (TextInputEditText) boundViews[7], (TextInputLayout) boundViews[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 just set with bit 1 and requests a pass, so
        // hasPendingBindings stays true until executeBindings clears it.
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
