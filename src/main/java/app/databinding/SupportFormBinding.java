/*
 * Abstract binding for a support request form that keeps the input fields, their layouts, a
 * description field, a progress bar and a confirm button. A second set of fields refers to the
 * same view objects under other names, so code written against either set of names reaches the
 * same widgets. No values are bound; callers read and fill the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SupportFormBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;
    public static final int INIT_MARKER = 0;

    public final Button confirmButton;
    public final TextInputEditText emailEditText;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneInputLayout;
    public final ProgressBar progressBar;
    public final EditText supportDescriptionEditText;
    public final TextInputEditText titleEditText;
    public final TextInputLayout titleInputLayout;
    // The counseling form's check reads the same views under these names
    public final TextInputEditText nameEditText, subjectEditText;
    public final TextInputLayout nameInputLayout, subjectInputLayout;
    /**
     * This is the description EditText, typed as its TextView superclass, so text set through it
     * lands in the description field.
     */
    public final TextView dateTextView;
    /**
     * Same Button object as confirmButton, so a click listener set through either name replaces
     * one set through the other.
     */
    public final Button submitButton;

    public SupportFormBinding(Object bindingComponent, View view, Button confirmButton, TextInputEditText emailEditText, TextInputEditText firstNameEditText, TextInputLayout firstNameInputLayout,
                                 TextInputEditText phoneEditText, TextInputLayout phoneInputLayout, ProgressBar progressBar,
                                 EditText supportDescriptionEditText, TextInputEditText titleEditText, TextInputLayout titleInputLayout) {
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.emailEditText = emailEditText;
        this.firstNameEditText = firstNameEditText;
        this.firstNameInputLayout = firstNameInputLayout;
        this.phoneEditText = phoneEditText;
        this.phoneInputLayout = phoneInputLayout;
        this.progressBar = progressBar;
        this.supportDescriptionEditText = supportDescriptionEditText;
        this.titleEditText = titleEditText;
        this.titleInputLayout = titleInputLayout;
        // The aliases copy references, not views: a change made through nameEditText shows up
        // through firstNameEditText too.
        this.nameEditText = firstNameEditText;
        this.nameInputLayout = firstNameInputLayout;
        this.subjectEditText = titleEditText;
        this.subjectInputLayout = titleInputLayout;
        this.dateTextView = supportDescriptionEditText;
        this.submitButton = confirmButton;
    }

}
