/*
 * Binds a list of products to data-bound cards in a RecyclerView. Each bind hands the model to the
 * binding, picks the image link and computes a whole-number discount percentage. It also attaches
 * a TargetPayloadClickListener in mode 0 to the discount area. The list lives in the public
 * productsList field, which starts empty and is read directly by getItemCount and
 * onBindViewHolder.
 */
package app.ui.lists;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import app.databinding.ProductItemBinding;
import com.lordavik.app.services.models.Picture;
import com.lordavik.app.services.models.ProductModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind; if the contents are replaced from outside, the rows change
     * only after the adapter is notified.
     */
    public ArrayList<ProductModel> productsList;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public ProductViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.productsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder)holder;
        ProductModel item = productsList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "productsList[position]");

        viewHolder.binding.setProduct(item);
        List<Picture> pictures = item.getPictures();
        // link of the first picture marked as main, or null when there is none
        Iterator<Picture> iterator = pictures.iterator();
        String imageUrl;
        while (true) {
            if (!iterator.hasNext()) {
                imageUrl = null;
                break;
            }
            Picture picture = iterator.next();
            if (picture.is_main()) {
                imageUrl = picture.getLink();
                break;
            }
        }
        viewHolder.binding.setImageUrl(imageUrl);
        // Share of the price taken off, truncated by the int cast: a discount of 15000 on a price
        // of 45000 gives 33.33, shown as 33. A zero price makes the float division give infinity
        // or NaN, which the cast turns into Integer.MAX_VALUE or 0.
        float discount = (float)item.getDiscount() / (float)item.getPrice() * 100;
        viewHolder.binding.setDiscountLabel(String.valueOf((int)discount) );
        if (item.getDiscount() != 0) {
            // Strikes through the old price when there is a discount. setPaintFlags replaces all
            // existing flags with this value.
            viewHolder.binding.oldPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Mode 0 is passed together with the item and this row's holder.
        viewHolder.binding.discountLayout.setOnClickListener(new TargetPayloadClickListener(item, viewHolder, 0));
        // Applies the pending binding values now instead of on the next frame, so a recycled row
        // does not briefly show the previous item.
        viewHolder.binding.executePendingBindings();
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ProductItemBinding binding = (ProductItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

        // The card spans the row width regardless of the layout file.
        binding.productCard.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new ProductViewHolder(binding);
    }

    public ProductListAdapter() {
        this.productsList = new ArrayList<ProductModel>();
    }
}
