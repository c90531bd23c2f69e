/*
 * Abstract binding for a password-change screen that only keeps direct references to a confirm
 * button, two text-input fields with their layouts, and a progress bar. The concrete subclass
 * supplies these from its mapped views. The class binds no values, so callers read and drive the
 * views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;
    public static final int INIT_MARKER = 0;

    public final Button confirmButton;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordInputLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText repeatPasswordEditText;
    public final TextInputLayout repeatPasswordInputLayout;

    public ChangePasswordBinding(Object bindingComponent, View view, Button confirmButton, TextInputEditText passwordEditText, TextInputLayout passwordInputLayout,
                                    ProgressBar progressBar, TextInputEditText repeatPasswordEditText, TextInputLayout repeatPasswordInputLayout) {
        // The trailing 0 tells the base binding there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.progressBar = progressBar;
        this.repeatPasswordEditText = repeatPasswordEditText;
        this.repeatPasswordInputLayout = repeatPasswordInputLayout;
    }

}
