/*
 * Holds a product item's views plus three bindable values, subtitle, imageUrl and product, whose
 * abstract setters a subclass implements. setImageLink forwards to setImageUrl and
 * setDiscountPercent forwards to setSubtitle, so each pair of names updates the same value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lordavik.app.services.models.ProductModel;

public abstract class ProductBaseBinding extends ViewDataBinding
{

    public final TextView titleText;
    public final LinearLayout discountContainer;
    public final TextView priceText;
    public final SimpleDraweeView productImage;
    public final CardView productCard;
    public final TextView discountText;
    public final TextView subtitleText;
    /**
     * The item's clickable layout, the same view as discountContainer.
     */
    public final LinearLayout container;
    /**
     * Not assigned in this class, so each stays null unless a subclass or caller sets it.
     */
    public String subtitle;
    public String imageUrl;
    public ProductModel product;
    public static final int NO_ID = 0;

    public ProductBaseBinding(final Object bindingComponent, final View root, final TextView titleText, final LinearLayout discountContainer, final TextView priceText, final SimpleDraweeView productImage, final CardView productCard, final TextView discountText, final TextView subtitleText)
    {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.discountContainer = discountContainer;
        this.container = discountContainer;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productCard = productCard;
        this.discountText = discountText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSubtitle(final String subtitle);

    public abstract void setImageUrl(final String imageUrl);

    public abstract void setProduct(final ProductModel product);

    /**
     * Forwards to setImageUrl, so a subclass that implements only the abstract setter handles both
     * names.
     */
    public void setImageLink(final String imageLink)
    {
        setImageUrl(imageLink);
    }

    /**
     * The discount percent has no field of its own; it goes through the same setter as a subtitle.
     */
    public void setDiscountPercent(final String discountPercent)
    {
        setSubtitle(discountPercent);
    }
}
