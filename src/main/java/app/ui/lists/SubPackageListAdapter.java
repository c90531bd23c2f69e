/*
 * Shows a package's sections as data-bound cards whose click behaviour depends on the adapter-wide
 * buyState. While buyState is NO_BUY, each row gets a PurchaseClickListener of type 0, which
 * receives this adapter and reads buyState again when tapped. Any other state hides the lock icon
 * and gives the row a TargetPayloadClickListener in mode 1 with the section model. A change to
 * buyState reaches the rows only after a rebind, which onItemClick() requests for every row.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import app.actions.PurchaseOption;
import app.databinding.SubPackageCardBinding;
import com.lordavik.app.services.models.SubPackageModel;

import java.util.ArrayList;

import listeners.ToggleClickListener;

public final class SubPackageListAdapter extends RecyclerView.Adapter {
    public ArrayList<SubPackageModel> subPackages;
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemClick;
    /**
     * Starts as NO_BUY in the constructor, so rows are bound as locked until it is changed.
     */
    public PurchaseOption buyState;

    public final class SubPackageViewHolder extends RecyclerView.ViewHolder {
        public final SubPackageCardBinding binding;
        public static final int $stable = 0;

        public SubPackageViewHolder(SubPackageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Rebinds every row, so a changed buyState reaches the rows' listeners and lock icons.
    public final void onItemClick() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.subPackages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubPackageViewHolder viewHolder = (SubPackageViewHolder) holder;
        SubPackageModel model = subPackages.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "contentList[position]");

        viewHolder.binding.nameView.setText(model.getTitle());
        // The label is a fixed prefix followed by the episode value.
        viewHolder.binding.episodeNameView.setText(new StringBuilder("بخش ").append(model.getEpisode()).toString());
        viewHolder.binding.descriptionView.setText(model.getDescription());
        // The description is collapsed on every bind, so a recycled row never keeps another
        // section's expanded text.
        viewHolder.binding.descriptionView.setVisibility(View.GONE);
        viewHolder.binding.moreDescriptionView.setOnClickListener(new ToggleClickListener(viewHolder, 1));
        if (this.buyState == PurchaseOption.NO_BUY) {
            viewHolder.binding.subPackageLayout.setOnClickListener(new PurchaseClickListener(viewHolder, this, 0));
        } else {
            // 8 is View.GONE.
            viewHolder.binding.lockIcon.setVisibility(8);
            viewHolder.binding.subPackageLayout.setOnClickListener(new TargetPayloadClickListener(this, model, 1));
        }
        // Applies the bound values now, before the row is drawn, instead of on the next frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SubPackageCardBinding binding = (SubPackageCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sub_package_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new SubPackageViewHolder(binding);
    }

    /**
     * The function passed here is only stored in the onItemClick field; the no-argument
     * onItemClick() method is a separate member that rebinds rows.
     */
    public SubPackageListAdapter(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
        this.subPackages = new ArrayList<SubPackageModel>();
        this.buyState = PurchaseOption.NO_BUY;
    }
}
