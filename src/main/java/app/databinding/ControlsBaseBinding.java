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
     * Arguments are assigned in order. The close and four option buttons share a type, as do the
     * two images, so a misordered call compiles and wires the wrong views.
     */
    public ControlsBaseBinding(final Object container, final View root, final ImageView p3, final Button p4, final ImageView p5, final Button p6, final Button p7, final Button p8, final Button p9, final LottieAnimationView p10)
    {
        super(container, root, 0);
        this.backButton = p3;
        this.closeButton = p4;
        this.nextImage = p5;
        this.optionOneButton = p6;
        this.optionTwoButton = p7;
        this.optionThreeButton = p8;
        this.optionFourButton = p9;
        this.loadingAnimation = p10;
    }
}
