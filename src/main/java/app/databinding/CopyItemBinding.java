/*
 * Abstract binding for a card list item with name, description and copy text views, where the card
 * is the root. It only keeps the views its subclass passes in and binds no values, leaving text
 * and click handling to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CopyItemBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    public final TextView copyButton;
    public final TextView descriptionView;
    public final TextView nameView;
    public final CardView cardView;

    public CopyItemBinding(Object bindingComponent, View view, TextView copyButton, TextView descriptionView, TextView nameView, CardView cardView) {
        super(bindingComponent, view, 0);
        this.copyButton = copyButton;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
        this.cardView = cardView;
    }

}
