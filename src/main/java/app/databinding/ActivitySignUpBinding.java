/*
 * Binds the sign-up screen's views without any bindable variables. A static id-to-slot table lets
 * mapBindings collect the views into a 13-slot array. The constructor keeps the input layouts,
 * edit texts, progress bar and confirm button as fields. The bind pass does nothing but clear the
 * dirty flag, which invalidateAll, executeBindings and hasPendingBindings share under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordavik.app.R;

/**
 * Sign-up form: the four values register takes (first name, last name, phone, password), the
 * confirm button and the progress bar. Thirteen slots: ConstraintLayout root at 0, ids 1 to 12.
 */
public final class ActivitySignUpBinding extends ViewDataBinding {
    /**
     * Each value is the slot a view lands in, and every slot must stay below 13; for example,
     * confirmButton sits at 12, and the view with id progress1 fills the progressBar field.
     */
    public static final SparseIntArray viewIdMap;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout lastNameInputLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout phoneInputLayout;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout passwordInputLayout;
    public final TextInputEditText passwordEditText;
    public final ProgressBar progressBar;
    public final Button confirmButton;
    /**
     * After construction only two values occur: 1 marks a pending pass and 0 a finished one.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.splash_text, 2);
        viewIdMap.put(R.id.firstNameInputLayout, 3);
        viewIdMap.put(R.id.firstNameEditText, 4);
        viewIdMap.put(R.id.lastNameInputLayout, 5);
        viewIdMap.put(R.id.lastNameEditText, 6);
        viewIdMap.put(R.id.phoneInputLayout, 7);
        viewIdMap.put(R.id.phoneEditText, 8);
        viewIdMap.put(R.id.passwordInputLayout, 9);
        viewIdMap.put(R.id.passwordEditText, 10);
        viewIdMap.put(R.id.progress1, 11);
        viewIdMap.put(R.id.confirmButton, 12);
    }

    public ActivitySignUpBinding(final DataBindingComponent component, final View view) {
        // mapBindings walks the view tree once and returns the slot array, and null means there
        // are no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdMap));
    }

    private ActivitySignUpBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 0 is the number of observed local fields, because this binding observes nothing.
        super(component, view, 0);
        this.firstNameInputLayout = (TextInputLayout) bindings[3];
        this.firstNameEditText = (TextInputEditText) bindings[4];
        this.lastNameInputLayout = (TextInputLayout) bindings[5];
        this.lastNameEditText = (TextInputEditText) bindings[6];
        this.phoneInputLayout = (TextInputLayout) bindings[7];
        this.phoneEditText = (TextInputEditText) bindings[8];
        this.passwordInputLayout = (TextInputLayout) bindings[9];
        this.passwordEditText = (TextInputEditText) bindings[10];
        this.progressBar = (ProgressBar) bindings[11];
        this.confirmButton = (Button) bindings[12];
        // invalidateAll overwrites this with 1 at the end of the constructor.
        this.dirtyFlags = -1L;
        final TextView splashText = (TextView) bindings[2];
        final View toolbar = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * With no variables there is nothing to write to the views, so a pass only marks the binding
     * clean.
     */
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
        // Called outside the lock after the flag is set, so the scheduled pass finds the pending
        // bit.
        this.requestRebind();
    }
}
