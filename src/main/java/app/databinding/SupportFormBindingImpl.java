/*
 * Concrete binding for the support form. VIEW_IDS assigns fourteen layout ids to slots 1 to 14,
 * and mapBindings fills a fifteen-slot array with the root in slot 0. The constructor casts ten
 * slots into the base fields, which the base then aliases. It binds no values, so executeBindings
 * only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordavik.app.R;

public final class SupportFormBindingImpl extends SupportFormBinding {

    /**
     * Slot numbers must stay below the 15 passed to mapBindings; adding a view id here means
     * raising that count as well.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.linearLayout2, 2);
        VIEW_IDS.put(R.id.splash_text, 3);
        VIEW_IDS.put(R.id.firstNameInputLayout, 4);
        VIEW_IDS.put(R.id.firstNameEditText, 5);
        VIEW_IDS.put(R.id.phoneInputLayout, 6);
        VIEW_IDS.put(R.id.phoneEditText, 7);
        VIEW_IDS.put(R.id.emailInputLayout, 8);
        VIEW_IDS.put(R.id.emailEditText, 9);
        VIEW_IDS.put(R.id.titleInputLayout, 10);
        VIEW_IDS.put(R.id.titleEditText, 11);
        VIEW_IDS.put(R.id.support_description, 12);
        VIEW_IDS.put(R.id.progress, 13);
        VIEW_IDS.put(R.id.confirmButton, 14);
    }

    public long dirtyFlags;
    public SupportFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private SupportFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The order follows the base constructor: confirm 14, email 9, first name 5 and 4, phone 7
        // and 6, progress 13, description 12, and title 11 and 10.
        super(bindingComponent, view, (Button) boundViews[14], (TextInputEditText) boundViews[9],
                (TextInputEditText) boundViews[5], (TextInputLayout) boundViews[4],
                (TextInputEditText) boundViews[7], (TextInputLayout) boundViews[6],
                (ProgressBar) boundViews[13], (EditText) boundViews[12],
                (TextInputEditText) boundViews[11], (TextInputLayout) boundViews[10]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The constructor ends by setting bit 1 and requesting a pass, so the binding reports
        // pending work until executeBindings runs.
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
