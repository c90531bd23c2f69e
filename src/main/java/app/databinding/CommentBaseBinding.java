/*
 * Holds the four text views and the card of one comment layout as final fields, set once by the
 * subclass constructor that looks them up and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CommentBaseBinding extends ViewDataBinding {
    public final TextView commentText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView nameLogoText;
    public final CardView cardView;
    public static final int BASE_INDEX = 0;

    public CommentBaseBinding(final Object component, final View view, final TextView commentText,
                              final TextView dateText, final TextView nameText, final TextView nameLogoText,
                              final CardView cardView) {
        // Zero observable local fields are registered, so nothing here is watched for changes.
        super(component, view, 0);
        this.commentText = commentText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.nameLogoText = nameLogoText;
        this.cardView = cardView;
    }
}
