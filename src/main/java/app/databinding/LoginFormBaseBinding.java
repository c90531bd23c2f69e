/*
 * Holds one single-input form's views, a confirm button, an input field with its layout wrapper
 * and a progress bar, as final fields set once by the subclass constructor. A subclass can add
 * further names for the same views, since the references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;
    public static final int BASE_INDEX = 0;

    public LoginFormBaseBinding(final Object component, final View view, final Button confirmButton,
                                final TextInputEditText inputEditText, final TextInputLayout inputLayout,
                                final ProgressBar progressBar) {
        // The 0 registers no observable local fields.
        super(component, view, 0);
        this.confirmButton = confirmButton;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
    }
}
