/*
 * Lists video episodes and decides for each row whether it is playable. A row is unlocked only
 * when its model has a non-empty link and a non-empty userNameKey is stored in AppPreferences. In
 * that case a confirmation dialog is built at bind time and handed to a
 * ConfirmDialogClickListener, together with the holder, the model and this adapter. That listener
 * shows the dialog on tap. Every other row shows the lock icon and has its click listener cleared.
 */
package app.ui.lists;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import app.databinding.VideoItemBinding;
import com.lordavik.app.services.models.ContentBaseModel;

import java.util.ArrayList;

import app.preferences.AppPreferences;

public final class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is read directly for the count and for each bind.
     */
    public ArrayList<ContentBaseModel> items;
    public ItemListener itemListener;

    public interface ItemListener {
        void onItemSelected(ContentBaseModel item);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;
        public static final int $stable = 0;
        public static final int INDEX = 0;

        public VideoViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        ContentBaseModel model = items.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "contentList[position]");

        viewHolder.binding.nameView.setText(model.getTitle());
        // A fixed prefix followed by the episode value.
        viewHolder.binding.episodeNameView.setText(new StringBuilder("قسمت ").append(model.getEpisode()).toString());
        // Both the link and the stored user name must be non-empty to unlock the row; a null
        // counts as empty.
        if (!(model.getLink() == null || model.getLink().length() == 0)) {

            SharedPreferences sharedPreference = AppPreferences.sharedPreference;
            if (sharedPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String userName = sharedPreference.getString("userNameKey", "");
            if (!(userName == null || userName.length() == 0)) {
                // A new dialog is built on every bind of an unlocked row, but it is shown only
                // when the row is tapped.
                Dialog confirmDialog = new Dialog(viewHolder.binding.getRoot().getContext());
                confirmDialog.setContentView(R.layout.dialog_confirm_view);
                // 90% of the screen width, e.g. 1080 px gives 972 px.
                int displayWidth = (int) (viewHolder.binding.getRoot().getResources().getDisplayMetrics().widthPixels * 0.9);
                Window window = confirmDialog.getWindow();
                // Throws if the dialog has no window.
                Intrinsics.checkNotNull(window);

                window.setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The lock icon is hidden here because a recycled row may have been bound as
                // locked before.
                viewHolder.binding.lockIconView.setVisibility(View.GONE);
                viewHolder.binding.productItem.setOnClickListener(new ConfirmDialogClickListener(confirmDialog, viewHolder, model, this));
            } else {

                viewHolder.binding.lockIconView.setVisibility(View.VISIBLE);
                // Clearing the listener removes any listener that a recycled row may carry from an
                // earlier unlocked bind.
                viewHolder.binding.productItem.setOnClickListener(null);
            }
        } else {
            // An empty or null link locks the row whether or not a user is logged in.
            viewHolder.binding.lockIconView.setVisibility(View.VISIBLE);
            viewHolder.binding.productItem.setOnClickListener(null);
        }
        // Applies the bound values at once, before the row is drawn.
        viewHolder.binding.executePendingBindings();

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VideoItemBinding binding = (VideoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

        return new VideoViewHolder(binding);
    }



    /**
     * The list starts empty; the listener is kept in itemListener.
     */
    public VideoListAdapter(ItemListener itemListener) {
        this.itemListener = itemListener;
        items = new ArrayList<ContentBaseModel>();

    }
}
