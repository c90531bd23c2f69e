/*
 * Holds the title, subtitle and row layout of a document list row as final fields, set once by a
 * subclass constructor; it keeps no dirty state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PdfItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout itemLayout;
    public static final int BASE_INDEX = 0;

    public PdfItemBaseBinding(final Object component, final View view, final TextView titleText,
                              final TextView subtitleText, final ConstraintLayout itemLayout) {
        // The 0 means no observable local fields.
        super(component, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemLayout = itemLayout;
    }
}
