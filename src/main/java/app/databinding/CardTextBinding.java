/*
 * Abstract data-binding base for a card that holds one text view. It keeps the card and text view
 * handed in by a concrete subclass, along with the text and visibility values. The two abstract
 * setters do the real work; setShowDiscount and setLabel only forward to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView textView;
    public String text;
    public Boolean visible;

    public CardTextBinding(Object bindingComponent, View view, CardView cardView, TextView textView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.textView = textView;
    }

    public abstract void setText(String text);

    public abstract void setVisible(Boolean visible);

    public void setShowDiscount(boolean showDiscount) {
        setVisible(showDiscount);
    }

    public void setLabel(String label) {
        setText(label);
    }

}
