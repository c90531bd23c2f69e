/*
 * Key listener for the dialog it is built with: releasing the back key dismisses that dialog, and
 * the listener reports every key event as handled.
 */
package app.activities.coroutines;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;


import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog winDialog;

    public DialogDismissKeyListener(Dialog winDialog) {
        this.winDialog = winDialog;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        Dialog winDialog = this.winDialog;
        // A null captured dialog throws here, naming the reference, before the key code is even
        // examined.
        Intrinsics.checkNotNullParameter(winDialog, "$winDialog");
        // Only back's key-up acts, so one press dismisses once. Returning true
        // consumes every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            winDialog.dismiss();
        }
        return true;
    }

}
