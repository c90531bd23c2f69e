/*
 * Concrete binding for the code verification screen. It maps six view ids to slots 1 to 6, treats
 * slot 0 as the root LinearLayout, and hands five slots to the base class. With no bound values,
 * invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordavik.app.R;

public final class VerifyCodeBindingImpl extends VerifyCodeBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linearLayout, 1);
        VIEW_IDS.put(R.id.sendCodeAgainButton, 2);
        VIEW_IDS.put(R.id.codeInputLayout, 3);
        VIEW_IDS.put(R.id.codeEditText, 4);
        VIEW_IDS.put(R.id.progress1, 5);
        VIEW_IDS.put(R.id.confirmButton, 6);
    }

    public long dirtyFlags;
    public VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The code field comes from slot 4, its layout from 3, the confirm button from 6, the
        // progress bar from 5 and the resend view from 2.
        super(bindingComponent, view, (TextInputEditText) boundViews[4], (TextInputLayout) boundViews[3],
                (Button) boundViews[6], (ProgressBar) boundViews[5],
                (TextView) boundViews[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state that invalidateAll started.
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
