/*
 * Shows content episodes as RecyclerView rows from the item_audio_list layout and decides per row
 * whether a click may open it. Binding reads the item's link and the saved user name from
 * AppPreferences. Only a row that has a link and a signed-in user gets a confirm dialog and a
 * click listener; every other row shows the icon and has no click action. The click goes to
 * DialogActionClickListener kind 0, which shows the dialog and wires its buttons to play the item
 * or close.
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
import com.lordavik.app.services.models.ContentBaseModel;

import java.util.ArrayList;

import app.preferences.AppPreferences;

import app.databinding.EpisodeItemBaseBinding;

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, and the adapter itself never adds to it, so rows come only from items placed
     * in this public field.
     */
    public ArrayList<ContentBaseModel> contents;

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBaseBinding binding;

        public ContentViewHolder(EpisodeItemBaseBinding episodeItemBaseBinding) {
            super(episodeItemBaseBinding.getRoot());
            this.binding = episodeItemBaseBinding;
        }
    }

    public ContentAdapter() {
        this.contents = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.contents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        final ContentBaseModel contentBaseModel = this.contents.get(position);
        Intrinsics.checkNotNullExpressionValue(contentBaseModel, "contentList[position]");
        contentViewHolder.binding.subtitleText.setText(contentBaseModel.getTitle());
        // The title line is a fixed prefix followed by the episode value, while the item title
        // goes to the subtitle.
        contentViewHolder.binding.titleText.setText("فایل " + contentBaseModel.getEpisode());
        String link = contentBaseModel.getLink();
        // Items with a null or empty link skip the sign-in check, show the icon and lose any click
        // listener a recycled row had.
        if (!(link == null || link.length() == 0)) {
            SharedPreferences sharedPreferences = AppPreferences.sharedPreference;
            // AppPreferences.sharedPreference must be set before any row with a link is bound.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            // An absent key reads as an empty string, which counts as signed out just like null.
            String userName = sharedPreferences.getString("userNameKey", "");
            boolean signedOut = userName == null || userName.length() == 0;
            // a signed-in user opens the item through a confirm dialog
            if (!signedOut) {
                // Each bind of a signed-in row builds a fresh Dialog tied to that row's context
                // and holding the confirm layout.
                Dialog dialog = new Dialog(contentViewHolder.binding.getRoot().getContext());
                dialog.setContentView(R.layout.dialog_confirm_view);
                // The dialog takes 90% of the screen width. For example, 1080 px gives 972.
                int dialogWidth = (int) (contentViewHolder.binding.getRoot().getResources().getDisplayMetrics().widthPixels * 0.9);
                Window window = dialog.getWindow();
                // Throws if the dialog has no window, before its size is set.
                Intrinsics.checkNotNull(window);
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Signed-in rows hide the icon, and the other branches show it.
                contentViewHolder.binding.iconImage.setVisibility(View.GONE);
                // The listener gets the dialog, the holder and the bound model, so a later click
                // acts on what this row showed at bind time.
                contentViewHolder.binding.itemLayout.setOnClickListener(new DialogActionClickListener(dialog, contentViewHolder, contentBaseModel, 0));
            } else {
                contentViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
                // Signed-out users see the icon and get no click action; clearing the listener
                // stops a recycled row from keeping an earlier one.
                contentViewHolder.binding.itemLayout.setOnClickListener(null);
            }
        } else {
            contentViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
            contentViewHolder.binding.itemLayout.setOnClickListener(null);
        }
        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // measured with this item's data.
        contentViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        EpisodeItemBaseBinding episodeItemBaseBinding = (EpisodeItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_audio_list, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(episodeItemBaseBinding, "inflate(layoutInflater, parent, false)");
        return new ContentViewHolder(episodeItemBaseBinding);
    }
}
