/*
 * Holds the views shared by the sign-in forms as public final fields, filled once by a subclass
 * constructor from its own view lookup and never reassigned. It binds no variables, so it adds no
 * rebind logic of its own; the concrete subclass supplies executeBindings and the dirty-flag
 * handling.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView createAccountText;
    public final TextView forgetPasswordText;
    public final TextInputEditText userInput;
    public final TextInputLayout userInputLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;
    public static final int BASE_INDEX = 0;

    public AuthBaseBinding(final Object component, final View view, final Button confirmButton,
                           final TextView createAccountText, final TextView forgetPasswordText,
                           final TextInputEditText userInput, final TextInputLayout userInputLayout,
                           final ProgressBar progressBar, final TextInputEditText passwordInput,
                           final TextInputLayout passwordInputLayout) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch, so no field
        // listeners are set up for this binding.
        super(component, view, 0);
        this.confirmButton = confirmButton;
        this.createAccountText = createAccountText;
        this.forgetPasswordText = forgetPasswordText;
        this.userInput = userInput;
        this.userInputLayout = userInputLayout;
        this.progressBar = progressBar;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
    }
}
