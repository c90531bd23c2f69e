package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Exposes the views of the code entry screen: code field, confirm and resend actions, and
 * progress.
 */
public abstract class VerifyCodeBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    public final TextInputEditText codeEditText;
    public final TextInputLayout codeInputLayout;
    public final Button confirmButton;
    public final ProgressBar progressBar;
    public final TextView sendCodeAgainButton;

    public VerifyCodeBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Button button, ProgressBar progressBar, TextView textView) {
        // 0: this binding tracks no observable fields.
        super(obj, view, 0);
        this.codeEditText = textInputEditText;
        this.codeInputLayout = textInputLayout;
        this.confirmButton = button;
        this.progressBar = progressBar;
        // sendCodeAgainButton is a TextView, not a Button, so callers must not cast it.
        this.sendCodeAgainButton = textView;
    }

}
