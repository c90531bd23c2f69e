/*
 * Static helper that hands a link straight to a Fresco SimpleDraweeView; the private constructor
 * prevents instances.
 */
package imagebinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding adapter for the imageUrl of the layouts: loads the picture at the link into the view.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {}

    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }
}
