/*
 * Binds ProductModel items into RecyclerView rows from the model_index_product layout for one
 * ProductType. Binding picks the main picture link and hands the product and a whole-number
 * discount percent to the data binding. It strikes through the discount text when a discount
 * exists and sets a click listener that opens the detail screen matching productType.
 */
package app.ui.lists;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import com.lordavik.app.services.models.Picture;
import com.lordavik.app.services.models.ProductModel;

import java.util.List;

import app.actions.ProductType;
import app.databinding.ProductBaseBinding;

public final class ProductAdapter extends RecyclerView.Adapter {
    public final List<ProductModel> products;
    /**
     * Read by ItemClickListener kind 0 to choose which detail activity a row click opens.
     */
    public final ProductType productType;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductBaseBinding binding;

        public ProductViewHolder(ProductBaseBinding productBaseBinding) {
            super(productBaseBinding.getRoot());
            this.binding = productBaseBinding;
        }
    }

    public ProductAdapter(List<ProductModel> list, ProductType productType) {
        Intrinsics.checkNotNullParameter(list, "productData");
        this.products = list;
        this.productType = productType;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        ProductModel productModel = this.products.get(position);
        Intrinsics.checkNotNullParameter(productModel, "data");
        final ProductBaseBinding productBaseBinding = productViewHolder.binding;
        // link of the first main picture, or null when there is none
        String mainLink = null;
        // Stops at the first picture flagged as main, so when several are main only the earliest
        // link is used.
        for (Picture picture : productModel.getPictures()) {
            if (picture.is_main()) {
                mainLink = picture.getLink();
                break;
            }
        }
        productBaseBinding.setImageLink(mainLink);
        productBaseBinding.setProduct(productModel);
        // The percent is truncated, not rounded: a discount of 1000 on a price of 3000 gives 0.333
        // and "33". A zero price makes the float division give NaN or Infinity instead of
        // throwing, and the int cast turns those into 0 and Integer.MAX_VALUE.
        float discountRatio = ((float) productModel.getDiscount()) / productModel.getPrice();
        productBaseBinding.setDiscountPercent(String.valueOf((int) (discountRatio * 100.0f)));
        // The text is struck through only when there is a discount.
        if (productModel.getDiscount() != 0) {
            productBaseBinding.discountText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A new listener is made on each bind, carrying this adapter, the holder and the bound
        // product.
        productBaseBinding.container.setOnClickListener(new ItemClickListener(this, productViewHolder, productModel, 0));
        productBaseBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ProductBaseBinding productBaseBinding = (ProductBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.model_index_product, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(productBaseBinding, "inflate(layoutInflater, parent, false)");
        return new ProductViewHolder(productBaseBinding);
    }
}
