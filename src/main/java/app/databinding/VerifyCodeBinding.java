/*
 * Abstract binding for a code verification screen that keeps the code field and its layout, a
 * confirm button, a progress bar and a resend control, all supplied by its subclass. It binds no
 * values; callers drive these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class VerifyCodeBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    public final TextInputEditText codeEditText;
    public final TextInputLayout codeInputLayout;
    public final Button confirmButton;
    public final ProgressBar progressBar;
    /**
     * The resend control is typed as TextView, unlike confirmButton.
     */
    public final TextView sendCodeAgainButton;

    public VerifyCodeBinding(Object bindingComponent, View view, TextInputEditText codeEditText, TextInputLayout codeInputLayout, Button confirmButton, ProgressBar progressBar, TextView sendCodeAgainButton) {
        super(bindingComponent, view, 0);
        this.codeEditText = codeEditText;
        this.codeInputLayout = codeInputLayout;
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.sendCodeAgainButton = sendCodeAgainButton;
    }

}
