package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lordavik.app.services.models.ProductModel;

/**
 * Layout binding for the product item view.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
    /**
     * These hold the last values given to the setters. A subclass reads them when it applies
     * pending changes to the views.
     */
    public String imageUrl;
    public String discountLabel;
    public ProductModel product;
    /**
     * The textview for the unavailability label.
     */
    public final TextView unavailableLabel;
    public final LinearLayout discountLayout;
    /**
     * The textview for the price.
     */
    public final TextView priceView;
    /**
     * The imageview for the product image.
     */
    public final SimpleDraweeView productImage;
    /**
     * The cardview for the entire product item.
     */
    public final CardView productCard;
    /**
     * The textview for the old price.
     */
    public final TextView oldPriceView;
    /**
     * The textview for the product title.
     */
    public final TextView titleView;

    /**
     * The views arrive already resolved. The constructor only stores them and passes 0 to the
     * superclass.
     */
    public ProductItemBinding(Object _bindingComponent, View _root, TextView unavailableLabel,
            LinearLayout discountLayout, TextView priceView, SimpleDraweeView productImage,
            CardView productCard, TextView oldPriceView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.unavailableLabel = unavailableLabel;
        this.discountLayout = discountLayout;
        this.priceView = priceView;
        this.productImage = productImage;
        this.productCard = productCard;
        this.oldPriceView = oldPriceView;
        this.titleView = titleView;
    }

    public static final int layoutId = 0;

    /**
     * Binds the product to the view.
     */
    public abstract void setProduct(ProductModel product);

    /**
     * Sets the imageUrl to bind it to the view.
     */
    public abstract void setImageUrl(String imageUrl);

    /**
     * Sets the discount label to bind it to the view.
     */
    public abstract void setDiscountLabel(String discountLabel);
}
