/*
 * Stand-in: androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, served by
 * no registry here), the setter the bindings use for text: it leaves an unchanged text alone.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {}

    public static void setText(TextView view, CharSequence text) {
        // Unlike the library, null replaces empty text here.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
