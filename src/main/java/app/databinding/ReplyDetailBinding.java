/*
 * Abstract binding for a reply detail card that keeps six text views and the card view supplied by
 * its subclass. No values are bound here; callers fill the text views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ReplyDetailBinding extends ViewDataBinding {

    public static final int INCLUDES = 0;

    /**
     * Each of these fields holds whichever view the subclass passes in the matching constructor
     * position.
     */
    public final TextView nameView;
    public final TextView titleView;
    public final TextView codeView;
    public final TextView dateView;
    public final TextView priorityView;
    public final CardView cardView;
    public final TextView commentView;

    public ReplyDetailBinding(Object bindingComponent, View view, TextView nameView, TextView titleView, TextView codeView, TextView dateView, TextView priorityView, CardView cardView,
                                 TextView commentView) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
        this.titleView = titleView;
        this.codeView = codeView;
        this.dateView = dateView;
        this.priorityView = priorityView;
        this.cardView = cardView;
        this.commentView = commentView;
    }

}
