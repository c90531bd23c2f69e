/*
 * Lists support messages with their replies, one data-bound row per entry in the public supports
 * list. Each bind writes text straight into the row's views and derives a display code from the
 * id. It also maps the priority string onto one of three labels.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import app.databinding.ReplyDetailBinding;
import com.lordavik.app.services.models.SupportModel;

import java.util.ArrayList;

public final class SupportListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; getItemCount and onBindViewHolder read it directly, so its size bounds the
     * positions that get bound.
     */
    public ArrayList<SupportModel> supports;

    public final class SupportViewHolder extends RecyclerView.ViewHolder {
        public final ReplyDetailBinding binding;

        public SupportViewHolder(ReplyDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.supports.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SupportViewHolder viewHolder = (SupportViewHolder) holder;
        SupportModel support = supports.get(position);
        Intrinsics.checkNotNullExpressionValue(support, "supportList[position]");

        // The views are filled by what the code puts in them, not by their names: the title goes
        // into commentView, the id code into titleView and the description into codeView.
        viewHolder.binding.commentView.setText(support.getTitle());
        viewHolder.binding.dateView.setText(new StringBuilder("تاریخ: ").append(support.getDate()).toString());
        // The shown code is the id plus 960, e.g. id 5 is shown as 965.
        viewHolder.binding.titleView.setText(new StringBuilder("کد پیام: ").append(support.getId() + 960).toString());
        viewHolder.binding.codeView.setText(support.getDescription());
        // "high" and "mid" get their own labels; any other value, including null since areEqual
        // accepts nulls, gets the third label.
        viewHolder.binding.priorityView.setText(Intrinsics.areEqual(support.getPriority(), "high") ? "بالا" : Intrinsics.areEqual(support.getPriority(), "mid") ? "متوسط" : "پایین");
        // A null or empty answer empties nameView, which a recycled row may still fill.
        if (!(support.getAnswer() == null || support.getAnswer().length() == 0)) {
            viewHolder.binding.nameView.setText(support.getAnswer());
        } else {
            viewHolder.binding.nameView.setText("");
        }
        // Writes the pending binding values at once, so the row shows this message before it is
        // drawn.
        viewHolder.binding.executePendingBindings();
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ReplyDetailBinding binding = (ReplyDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_support_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new SupportViewHolder(binding);
    }



    public SupportListAdapter() {
        this.supports = new ArrayList<SupportModel>();
    }
}
