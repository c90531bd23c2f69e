/*
 * An uninstantiable holder of static helpers. textLength spares the form checks a separate null
 * test on getText before comparing lengths.
 */
package app.ui.click;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Small view helpers for the sign-in form checks.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The length of the field's text, with no text counted as 0. */
    public static int textLength(final TextInputEditText editText) {
        final CharSequence text = editText.getText();
        return text == null ? 0 : text.length();
    }
}
