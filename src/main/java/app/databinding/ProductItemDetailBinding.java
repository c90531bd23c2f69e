/*
 * Binds one product card from three variables, product, discountLabel and imageUrl, each with a
 * dirty bit that its setter sets before requesting a rebind. executeBindings() takes and clears
 * the bits under the lock, derives the title, price texts and visibilities from the product, and
 * writes them to the views and to the included discount binding, which it runs last. The
 * constructor maps ten views, including the discount_show layout, whose CardTextBinding is
 * registered as a contained binding so that invalidation and pending checks reach it too. Prices
 * use the number format of the fa locale followed by a fixed suffix.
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
import kotlin.jvm.internal.Intrinsics;
import imagebinding.ImageBindingAdapter;

import java.text.NumberFormat;
import java.util.Locale;

public final class ProductItemDetailBinding extends ProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // There are ten slots in all; only slot 3 includes a layout, and the included
        // discount_show binding lands in slot 7.
        includeLayouts = new ViewDataBinding.IncludedLayouts(10);
        includeLayouts.layouts[3] = new String[]{"discount_show"};
        includeLayouts.indexes[3] = new int[]{7};
        includeLayouts.layoutIds[3] = new int[]{R.layout.discount_show};
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.productCard, 8);
        viewIdMap.put(R.id.productImageCard, 9);
    }

    /**
     * Bit 0x1 is product, 0x2 discountLabel and 0x4 imageUrl. invalidateAll() sets 0x8 to mark
     * everything dirty, so executeBindings() tests 0x9, 0xa and 0xc. Higher bits are added inside
     * executeBindings().
     */
    public long dirtyFlags = -1;

    public final CardTextBinding discountBinding;

    public ProductItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 10 matches the size given to IncludedLayouts; viewIdMap adds slots 8 and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeLayouts, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ProductItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (LinearLayout) bindings[8],
                (TextView) bindings[6], (SimpleDraweeView) bindings[1], (CardView) bindings[0],
                (TextView) bindings[4], (TextView) bindings[2]);
        this.unavailableLabel.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Slot 7 holds the included layout's binding, as declared in includeLayouts.indexes[3].
        this.discountBinding = (CardTextBinding) bindings[7];
        setContainedBinding(this.discountBinding);
        this.priceView.setTag(null);
        this.productImage.setTag(null);
        this.productCard.setTag(null);
        this.oldPriceView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves 0x8 set and the discount binding dirty, so the first executeBindings() fills
        // every view even while all three variables are null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The included discount binding is marked dirty too, and hasPendingBindings() reports dirty if either
        // binding is.
        this.discountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked outside this object's lock, after this binding's own flags
        // are checked.
        if (this.discountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductModel product = this.product;
        String discountLabel = this.discountLabel;
        String imageUrl = this.imageUrl;
        String productTitle = null;
        String priceText = null;
        // Nonzero when the product changed (0x1) or everything was invalidated (0x8); either case
        // recomputes all product-derived values.
        long productDirtyFlags = dirtyFlags & 0x9L;
        boolean hasDiscount;
        int priceVisibility;
        int oldPriceVisibility;
        int unavailableVisibility;
        String oldPriceText;

        if (productDirtyFlags != 0L) {
            int productDiscount;
            int productPrice;
            boolean productExisting;
            // A null product binds as unavailable with price 0 and no discount, and its title
            // stays null.
            if (product != null) {
                productDiscount = product.getDiscount();
                productPrice = product.getPrice();
                productTitle = product.getTitle();
                productExisting = product.getExisting();
            } else {
                productExisting = false;
                productDiscount = 0;
                productPrice = 0;
            }
            if (productDirtyFlags != 0L) {
                // Bits 0x100 to 0x800 are set only on the local copy; the stored flags were
                // already cleared above.
                dirtyFlags |= productExisting ? 0x200L : 0x100L;
            }
            hasDiscount = productDiscount != 0;
            // Formatted with the number format of the fa locale, so digits and grouping follow
            // that locale.
            String formattedPrice = NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(productPrice));
            Intrinsics.checkNotNull(formattedPrice, "getNumberInstance(Locale\u2026l) price / 10 else price)");
            // Example: price 120000 and discount 20000 give 100000 for priceView, while 120000
            // goes to oldPriceView. With discount 0 both equal the full price and the old price is
            // hidden.
            int discountedPrice = productPrice - productDiscount;
            // The price shows only for an existing product; the unavailable label is the opposite.
            priceVisibility = productExisting ? View.VISIBLE : View.GONE;
            boolean unavailable = !productExisting;
            if ((dirtyFlags & 0x9L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= unavailable ? 0x800L : 0x400L;
            }
            oldPriceVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            oldPriceText = formattedPrice + " \u062a\u0648\u0645\u0627\u0646";
            String formattedDiscountedPrice = NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(discountedPrice));
            Intrinsics.checkNotNull(formattedDiscountedPrice, "getNumberInstance(Locale\u2026l) price / 10 else price)");
            unavailableVisibility = unavailable ? View.VISIBLE : View.GONE;
            priceText = formattedDiscountedPrice + " \u062a\u0648\u0645\u0627\u0646";
        } else {
            // These defaults never reach the views, because the view updates below use the same
            // 0x9 test.
            oldPriceVisibility = 0;
            priceVisibility = 0;
            unavailableVisibility = 0;
            hasDiscount = false;
            oldPriceText = null;
        }
        long discountLabelDirtyFlags = 0xaL & dirtyFlags;
        long imageUrlDirtyFlags = 0xcL & dirtyFlags;
        if ((dirtyFlags & 0x9L) != 0) {
            this.unavailableLabel.setVisibility(unavailableVisibility);
            // The discount badge follows hasDiscount, which is derived here from the product
            // rather than from a separate variable.
            this.discountBinding.setShowDiscount(hasDiscount);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            this.priceView.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.oldPriceView, oldPriceText);
            this.oldPriceView.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(this.titleView, productTitle);
        }
        if (discountLabelDirtyFlags != 0) {
            this.discountBinding.setLabel(discountLabel);
        }
        if (imageUrlDirtyFlags != 0) {
            ImageBindingAdapter.loadImage(this.productImage, imageUrl);
        }
        // Runs after setShowDiscount and setLabel, so the included binding applies the values just
        // given to it in this same pass.
        executeBindingsOn(this.discountBinding);
    }

    @Override
    public final void setProduct(ProductModel product) {
        // The field is written before the bit is set, so the next executeBindings() reads the new value.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        // Same order as setProduct: the value first, then bit 0x4 under the lock, then the rebind
        // request.
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public final void setDiscountLabel(String discountLabel) {
        // Bit 0x2 makes the next executeBindings() pass discountLabel to the included binding's
        // setLabel.
        this.discountLabel = discountLabel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
