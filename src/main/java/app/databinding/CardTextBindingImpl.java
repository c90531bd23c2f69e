/*
 * Concrete binding that turns the text value into a display string and the visible value into card
 * visibility. The setters and invalidateAll record which inputs changed as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes only the affected values to the views. Bit 1 marks text, bit 2 marks visibility and bit 4
 * a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.lordavik.app.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class CardTextBindingImpl extends CardTextBinding {

    public long dirtyFlags;
    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (CardView) boundViews[0],
                (TextView) boundViews[1]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String formattedText;
        int visibility;
        // Reading and clearing the flags in one locked step means a setter that adds a bit
        // meanwhile is either seen now or kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        Boolean visible = this.visible;

        // Mask 5 rebuilds the text when it changed or on a full rebind; no text leaves the view
        // empty.
        if ((flags & 5L) != 0 && text != null) {
            Intrinsics.checkNotNullParameter(text, "text");
            // Replace ASCII digits with Extended Arabic-Indic digits (U+06F0..U+06F9)
            Integer[] localDigits = {1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783, 1784, 1785};
            ArrayList digits = new ArrayList<>(Arrays.asList(localDigits));
            char[] chars = text.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                if (StringsKt.indexOf("0123456789", chars[i], 0, false) >= 0) {
                    // A digit's char code minus 48 is its index: '2' is 50, so index 2 gives 1778;
                    // characters outside 0-9 are left as they are.
                    chars[i] = (char) ((Number) digits.get(chars[i] - 48)).intValue();
                }
            }
            // For text "25" the result is those two local digits, then "% " and the fixed escaped
            // suffix.
            formattedText = new String(chars) + "% \u062a\u062e\u0641\u06cc\u0641";
        } else {
            formattedText = null;
        }
        // Mask 6 covers a visibility change or a full rebind; a null visible counts as false, so
        // the card is hidden.
        if ((flags & 6L) != 0) {
            boolean visibleBool = visible != null ? visible : Boolean.valueOf(false);
            if ((flags & 6L) != 0) {
                flags |= visibleBool ? 16L : 8L;
            }
            // GONE also removes the card from layout.
            visibility = visibleBool ? View.VISIBLE : View.GONE;
        } else {
            // This placeholder is never applied, because setVisibility below runs only under the
            // same mask.
            visibility = 0;
        }
        if ((flags & 6L) != 0) {
            this.cardView.setVisibility(visibility);
        }
        if ((flags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, formattedText);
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
            // Bit 4 alone is enough for a full rebind because both masks in executeBindings
            // include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 makes the next pass rebuild and set only the text, leaving visibility
            // untouched.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 2 makes the next pass recompute and apply only the card visibility.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
