/*
 * Holds the views of a profile screen, several text views, an image, a plain view, the root layout
 * and a button, as final fields set once by a subclass constructor and never reassigned
 * afterwards. Dirty state and rebinding live in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final TextView buyText;
    public final ConstraintLayout profileLayout;
    public final TextView nameText;
    public final View dividerView;
    public final ImageView profileImage;
    public final TextView scoreText;
    public final TextView timeText;
    public final Button luckyButton;
    public static final int BASE_INDEX = 0;

    public ProfileBaseBinding(final Object component, final View view, final TextView buyText,
                              final ConstraintLayout profileLayout, final TextView nameText,
                              final View dividerView, final ImageView profileImage, final TextView scoreText,
                              final TextView timeText, final Button luckyButton) {
        // The 0 registers no observable local fields, so no listener here can mark the binding
        // dirty.
        super(component, view, 0);
        this.buyText = buyText;
        this.profileLayout = profileLayout;
        this.nameText = nameText;
        this.dividerView = dividerView;
        this.profileImage = profileImage;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.luckyButton = luckyButton;
    }
}
