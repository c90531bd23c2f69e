/*
 * Opens a prepared confirmation dialog when a video row is clicked, then wires the dialog's two
 * buttons. Submit gets a ConfirmPurchaseClickListener in mode 0, built from the row holder, the
 * content model, the adapter and the dialog. Exit gets a DismissDialogClickListener in mode 1 for
 * the same dialog.
 */
package app.ui.lists;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;
import com.lordavik.app.services.models.ContentBaseModel;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ContentBaseModel model;
    public final VideoListAdapter.VideoViewHolder holder;
    public final Dialog dialog;
    public final VideoListAdapter adapter;

    public ConfirmDialogClickListener(Dialog dialog, VideoListAdapter.VideoViewHolder holder, ContentBaseModel model, VideoListAdapter adapter) {
        this.dialog = dialog;
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Dialog confirmDialog = this.dialog;
        VideoListAdapter.VideoViewHolder viewHolder = this.holder;
        ContentBaseModel data = this.model;
        VideoListAdapter adapter = this.adapter;
        // Each check throws if its reference is null, so a null constructor argument shows up on
        // the first click, not at construction.
        Intrinsics.checkNotNullParameter(confirmDialog, "$addSupportDialog");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // Every click shows the same dialog again and sets new button listeners, which replace
        // those set by any earlier click.
        confirmDialog.show();
        ((TextView) confirmDialog.findViewById(R.id.submitButton)).setOnClickListener(new ConfirmPurchaseClickListener(viewHolder, data, adapter, confirmDialog, 0));
        ((TextView) confirmDialog.findViewById(R.id.exitButton)).setOnClickListener(new DismissDialogClickListener(confirmDialog, 1));
    }
}
