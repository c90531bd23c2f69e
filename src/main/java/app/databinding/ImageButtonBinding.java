package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Layout binding for image and button view.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
    /**
     * Read by a subclass when it applies changes. setDefaultImage is the only setter declared on
     * this type.
     */
    public String imageUrl;
    /**
     * The sdv to image.
     */
    public final SimpleDraweeView picImage;
    /**
     * The website button.
     */
    public final Button actionButton;

    public ImageButtonBinding(Object _bindingComponent, View _root, SimpleDraweeView picImage,
            Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.picImage = picImage;
        this.actionButton = actionButton;
    }

    public static final int layoutId = 0;

    public static final int INIT_MARKER = 0;

    /**
     * Sets the default image url.
     */
    public abstract void setDefaultImage();
}
