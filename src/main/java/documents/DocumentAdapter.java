/*
 * RecyclerView adapter with a single row type that shows each ContentBaseModel in items as its
 * title over a label built from its episode. Rows are bound through NameItemBaseBinding. A tap
 * goes to a PurchaseDialogClickListener, which is given the holder, the model, this adapter and
 * mode 2.
 */
package documents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;
import com.lordavik.app.services.models.ContentBaseModel;

import java.util.ArrayList;

import app.databinding.NameItemBaseBinding;
import app.ui.lists.PurchaseDialogClickListener;

/**
 * Rows of the slides (PPT) content list (ContentActivity's PptListAdapter): a tap opens the file in
 * PdfActivity and tells itemListener.
 */
public final class DocumentAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty. Because the field is public, changes to it are not announced to RecyclerView,
     * and getItemCount reads its size directly.
     */
    public ArrayList<ContentBaseModel> items;
    public ItemListener itemListener;

    public interface ItemListener {
        void onItemSelected(ContentBaseModel item);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public static final int INDEX = 0;
        public final NameItemBaseBinding binding;

        public DocumentViewHolder(NameItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public DocumentAdapter(ItemListener itemListener) {
        this.itemListener = itemListener;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        ContentBaseModel model = items.get(position);
        viewHolder.binding.subtitleText.setText(model.getTitle());
        // The label is a fixed prefix followed by the episode value, so episode 3 gives that
        // prefix and 3.
        viewHolder.binding.nameText.setText("فایل " + model.getEpisode());
        // A new listener per bind ties the click to the model now shown, since a recycled holder
        // may have shown another item before.
        viewHolder.binding.itemLayout.setOnClickListener(new PurchaseDialogClickListener(viewHolder, model, this, 2));
        // Applies the bindings now instead of on the next frame, so a recycled row never draws its
        // previous content.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored. The row is inflated against parent for its layout params but not
        // attached, because RecyclerView attaches it.
        return new DocumentViewHolder((NameItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_ppt_list, parent, false, null));
    }
}
