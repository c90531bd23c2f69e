/*
 * Holds the views of a controls layout as final fields that a subclass sets once through the
 * constructor: back and next images, a close button, four option buttons and a Lottie loading
 * animation. Zero local fields are passed to ViewDataBinding, so no observable data is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ControlsBaseBinding extends ViewDataBinding
{

    public final ImageView backButton;
    public final Button closeButton;
    public final ImageView nextImage;
    public final Button optionOneButton;
    public final Button optionTwoButton;
    public final Button optionThreeButton;
    public final Button optionFourButton;
    public final LottieAnimationView loadingAnimation;
    public static final int NO_ID = 0;

    /**
     * Argument order matters because the four option buttons share one type, so a call that swaps
     * them still compiles but stores the wrong view in each field.
     */
    public ControlsBaseBinding(final Object bindingComponent, final View root, final ImageView backButton, final Button closeButton, final ImageView nextImage, final Button optionOneButton, final Button optionTwoButton, final Button optionThreeButton, final Button optionFourButton, final LottieAnimationView loadingAnimation)
    {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.nextImage = nextImage;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.optionFourButton = optionFourButton;
        this.loadingAnimation = loadingAnimation;
    }
}
