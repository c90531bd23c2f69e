/*
 * Holds the title, subtitle, icon and container views of one episode row as final fields, filled
 * once by a subclass constructor from its view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final ConstraintLayout itemLayout;
    public static final int BASE_INDEX = 0;

    public EpisodeItemBaseBinding(final Object component, final View view, final TextView titleText,
                                  final ImageView iconImage, final TextView subtitleText,
                                  final ConstraintLayout itemLayout) {
        // No observable local fields are registered, so this class has nothing of its own to
        // rebind.
        super(component, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.itemLayout = itemLayout;
    }
}
