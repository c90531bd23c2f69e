package app.activities.coroutines;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;


import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the win dialog on back.
 */
public final class DialogDismissKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog winDialog;

    public DialogDismissKeyListener(Dialog winDialog) {
        this.winDialog = winDialog;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        Dialog winDialog = this.winDialog;
        Intrinsics.checkNotNullParameter(winDialog, "$winDialog");
        // Code 4 is back and action 1 is key-up, so one press dismisses once. Returning true
        // consumes every key, back included.
        if (keyCode == 4 && event.getAction() == 1) {
            winDialog.dismiss();
        }
        return true;
    }

}
