/*
 * Closes the stored dialog when the view it is attached to is clicked.
 */
package app.ui.lists;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same check and dismiss, so kind does not change what a click does;
        // a null dialog throws in the check.
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(dialog, "$addSupportDialog");
            dialog.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(dialog, "$addSupportDialog");
            dialog.dismiss();
        }
    }

}
