package app.ui.lists;

import android.app.Dialog;
import android.view.View;

import checks.ObjectChecks;

/**
 * Every kind dismisses the dialog. Kind 0 is wired to the exit button of the content confirm
 * dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ObjectChecks.checkParameter(dialog, "$addSupportDialog");
            dialog.dismiss();
        } else {
            int index = VideoListAdapter.VideoViewHolder.INDEX;
            ObjectChecks.checkParameter(dialog, "$addSupportDialog");
            dialog.dismiss();
        }
    }

}
