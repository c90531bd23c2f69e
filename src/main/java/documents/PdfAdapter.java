/*
 * Adapter for a list of ContentBaseModel entries with one row type. Each row is bound through
 * PdfItemBaseBinding and shows the title and a label made from the episode. A tap is handed to a
 * DialogActionClickListener holding the holder, the model and this adapter.
 */
package documents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;
import com.lordavik.app.services.models.ContentBaseModel;

import java.util.ArrayList;

import app.databinding.PdfItemBaseBinding;
import app.ui.lists.DialogActionClickListener;

/**
 * Rows of the PDF content list (ContentActivity's PdfListAdapter): a tap opens the file in
 * PdfActivity and tells itemListener.
 */
public final class PdfAdapter extends RecyclerView.Adapter {
    /**
     * Public and initially empty; writes to it are not announced to RecyclerView, so whoever
     * changes it must notify the adapter.
     */
    public ArrayList<ContentBaseModel> items;
    public ItemListener itemListener;

    public interface ItemListener {
        void onItemSelected(ContentBaseModel item);
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public static final int INDEX = 0;
        public final PdfItemBaseBinding binding;

        public PdfViewHolder(PdfItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PdfAdapter(ItemListener itemListener) {
        this.itemListener = itemListener;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfViewHolder viewHolder = (PdfViewHolder) holder;
        ContentBaseModel model = items.get(position);
        viewHolder.binding.subtitleText.setText(model.getTitle());
        // The label is a fixed prefix plus the episode; with episode 5 the row reads that prefix,
        // then 5.
        viewHolder.binding.titleText.setText("فایل " + model.getEpisode());
        // Rebuilt on every bind, so a recycled holder's click refers to the model at this
        // position.
        viewHolder.binding.itemLayout.setOnClickListener(new DialogActionClickListener(viewHolder, model, this));
        // Forces pending binding work to run now, before RecyclerView measures the row.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new PdfViewHolder((PdfItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pdf_list, parent, false, null));
    }
}
