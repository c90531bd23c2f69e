package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lordavik.app.services.models.ProductModel;

/**
 * Base for product item layouts. It holds three bindable variables next to the view fields.
 */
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
     * Subclass setters write these variables. They are read on the next bind pass, not at once.
     */
    public String subtitle;
    public String imageUrl;
    public ProductModel product;
    public static final int NO_ID = 0;

    public ProductBaseBinding(final Object container, final View root, final TextView p3, final LinearLayout p4, final TextView p5, final SimpleDraweeView p6, final CardView p7, final TextView p8, final TextView p9)
    {
        super(container, root, 0);
        this.titleText = p3;
        this.discountContainer = p4;
        this.container = p4;
        this.priceText = p5;
        this.productImage = p6;
        this.productCard = p7;
        this.discountText = p8;
        this.subtitleText = p9;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setSubtitle(final String p0);

    public abstract void setImageUrl(final String p0);

    public abstract void setProduct(final ProductModel p0);

    public void setImageLink(final String p0)
    {
        setImageUrl(p0);
    }

    public void setDiscountPercent(final String p0)
    {
        setSubtitle(p0);
    }
}
