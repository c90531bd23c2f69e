/*
 * Binds a product card. Three variables (product, subtitle and image url) each set a dirty bit and
 * request a rebind, and executeBindings then updates only the views whose bits are set. The
 * product drives the title, both price texts with their visibility, and the included discount
 * layout's visibility. The subtitle feeds the included layout's text, and the url goes to the
 * image loader. The included discount binding is invalidated, checked for pending work and
 * executed together with this one, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lordavik.app.R;
import com.lordavik.app.services.models.ProductModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import imagebinding.ImageBindingAdapter;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Product item binding with an included discount layout. Bind work is driven by the dirty bits
 * listed above executeBindings.
 */
public final class ProductBaseBindingImpl extends ProductBaseBinding
{

    /**
     * Tells mapBindings which include needs a child binding, and it is sized 9 to match the slot
     * count in the constructor.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Only slot 8, productCard, is located by id, while mapBindings fills the other slots from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Child binding for the discount_show include, and every invalidate, pending check and bind
     * pass here is forwarded to it.
     */
    public final CardTextBinding discountIncluded;
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1;

    public ProductBaseBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Nine slots. Slot 7 is filled by the include, not by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ProductBaseBindingImpl.INCLUDES, ProductBaseBindingImpl.viewIdMap));
    }

    private ProductBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 is the root CardView and slot 1 the image view, while slot 3, the LinearLayout
        // that holds the include, is not passed up.
        super(bindingComponent, root,
                (TextView) bindings[6],
                (LinearLayout) bindings[8], 
                (TextView) bindings[5], 
                (SimpleDraweeView) bindings[1], 
                (CardView) bindings[0], 
                (TextView) bindings[4], 
                (TextView) bindings[2]);
        ((TextView) bindings[6]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The included binding sits in slot 7 as declared in INCLUDES. It is registered as
        // contained in this binding.
        discountIncluded = (CardTextBinding) bindings[7];
        setContainedBinding(this.discountIncluded);
        ((TextView) bindings[5]).setTag(null);
        ((SimpleDraweeView) bindings[1]).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // discountIncluded is already assigned at this point, which invalidateAll relies on. If no
        // setter runs before the scheduled pass, that pass sees a null product: the title view
        // shows, both price views are gone and the discount layout is hidden.
        invalidateAll();
    }

    static
    {
        INCLUDES = new IncludedLayouts(9);
        final String[] layouts = new String[1];
        layouts[0] = "discount_show";
        // The include sits inside slot 3 and takes slot 7.
        ProductBaseBindingImpl.INCLUDES.setIncludes(3, layouts, new int[]{7}, new int[]{R.layout.discount_show});
        (viewIdMap = new SparseIntArray()).put(R.id.productCard, 8);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 8 is the invalidate-all bit. The included binding is invalidated too, so both
            // rebind.
            this.dirtyFlags = 8L;
        }
        this.discountIncluded.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.discountIncluded.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    // Dirty bits: 1 = product, 2 = subtitle, 4 = image url, 8 = invalidate all
    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Flags are read and cleared under the lock, so a setter called during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read after the lock is released, and a setter that runs in between
        // also sets its bit, so its value is bound again on the next pass.
        final ProductModel product = this.product;
        final String subtitle = this.subtitle;
        final String imageUrl = this.imageUrl;
        // These defaults reach the views only if bit 1 or bit 8 is set; otherwise the view-update
        // block is skipped and the views keep what they already show.
        String title = null;
        // 9 is product bit 1 plus invalidate bit 8; price views update on either.
        final long productDirtyFlags = dirtyFlags & 9L;
        String productPriceStr = null;
        String productDisPriceStr = null;
        int priceVisibility = 0;
        boolean haveDiscount = false;
        int titleVisibility = 0;
        int discountVisibility = 0;
        if (productDirtyFlags != 0L)
        {
            int discount;
            int price;
            boolean existence;
            if (product != null)
            {
                discount = product.getDiscount();
                price = product.getPrice();
                title = product.getTitle();
                existence = product.getExisting();
            }
            else
            {
                // A null product binds as not existing, with zero price and discount. Formatted
                // zero strings are still produced.
                existence = false;
                discount = 0;
                price = 0;
            }
            if (productDirtyFlags != 0L)
            {
                if (existence)
                {
                    dirtyFlags |= 512L;
                }
                else
                {
                    dirtyFlags |= 256L;
                }
            }
            // Example: price 120000 and discount 20000 give an old price of 120000 and a new price
            // of 100000, and the discount views show. With discount 0 both prices match and the
            // discount views are gone.
            haveDiscount = (discount != 0);
            // The subtraction is done in int, so a discount above the price, for example 5000
            // minus 8000, gives -3000, which is formatted as is.
            final String oldPrice = getPriceInStrFormat(price);
            final String newPrice = getPriceInStrFormat(price - discount);
            // For example, a product whose getExisting returns true shows priceText and hides
            // titleText, while false hides the price and shows the title.
            priceVisibility = (existence ? View.VISIBLE : View.GONE);
            final boolean noExistence = !existence;
            if ((dirtyFlags & 9L) != 0L)
            {
                if (haveDiscount)
                {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else
                {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 9L) != 0L)
            {
                if (noExistence)
                {
                    dirtyFlags |= 0x800L;
                }
                else
                {
                    dirtyFlags |= 0x400L;
                }
            }
            // This drives discountText only, while priceText shows the reduced price even when the
            // discount is 0, in which case it equals the list price.
            discountVisibility = (haveDiscount ? View.VISIBLE : View.GONE);
            // Both strings get the same fixed unit word after a space.
            productPriceStr = oldPrice + " تومان";
            productDisPriceStr = newPrice + " تومان";
            // The title view shows only when the product does not exist, the reverse of the price.
            titleVisibility = (noExistence ? View.VISIBLE : View.GONE);
        }
        // 0xA is subtitle bit 2 plus 8, and 0xC is image-url bit 4 plus 8.
        long subtitleDirtyFlags = dirtyFlags & 0xAL;
        long imageUrlDirtyFlags = dirtyFlags & 0xCL;
        // Mask 9 again means the visibility and text updates below run together after setProduct
        // or invalidateAll, never after the other setters alone.
        if ((dirtyFlags & 9L) != 0L)
        {
            this.titleText.setVisibility(titleVisibility);
            this.discountIncluded.setVisible(haveDiscount);
            // The discounted price goes to priceText and the original price to discountText.
            TextViewBindingAdapter.setText(priceText, productDisPriceStr);
            priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(discountText, productPriceStr);
            discountText.setVisibility(discountVisibility);
            // The product title goes to the subtitle text view.
            TextViewBindingAdapter.setText(subtitleText, title);
        }
        // Runs after setSubtitle or invalidateAll, and a null subtitle is passed through
        // unchanged.
        if (subtitleDirtyFlags != 0L)
        {
            // The subtitle variable feeds the included discount layout, not subtitleText.
            this.discountIncluded.setText(subtitle);
        }
        // Runs after setImageUrl or invalidateAll, so every full invalidation reloads the image
        // even when the url has not changed.
        if (imageUrlDirtyFlags != 0L)
        {
            ImageBindingAdapter.loadImage(productImage, imageUrl);
        }
        // Runs on every pass, even when no bit was set.
        executeBindingsOn(discountIncluded);
    }

    @Override
    public final void setSubtitle(final String subtitle)
    {
        this.subtitle = subtitle;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        // The bit is set before the rebind request, so the scheduled pass sees it.
        this.notifyPropertyChanged();
        this.requestRebind();
    }

    /**
     * Follows the same order as setSubtitle with bit 4, so the next pass reloads the image.
     */
    @Override
    public final void setImageUrl(final String imageUrl)
    {
        this.imageUrl = imageUrl;
        synchronized (this)
        {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged();
        this.requestRebind();
    }

    /**
     * Bit 1 makes the next pass recompute every product-driven view, and setting an equal product
     * still rebinds them all.
     */
    @Override
    public final void setProduct(final ProductModel product)
    {
        this.product = product;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged();
        this.requestRebind();
    }

    String getPriceInStrFormat(int price) {
        // Formats by the "fa" locale's digit and grouping rules, using a new formatter on each
        // call.
        return NumberFormat.getNumberInstance(new Locale("fa")).format(price);
    }
}
