/*
 * Holds a name text, a subtitle text and the row layout as final fields, set once by a subclass
 * constructor; this class binds no variables and keeps no dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NameItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView subtitleText;
    public final ConstraintLayout itemLayout;
    public static final int BASE_INDEX = 0;

    public NameItemBaseBinding(final Object component, final View view, final TextView nameText,
                               final TextView subtitleText, final ConstraintLayout itemLayout) {
        // No observable local fields are registered.
        super(component, view, 0);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.itemLayout = itemLayout;
    }
}
