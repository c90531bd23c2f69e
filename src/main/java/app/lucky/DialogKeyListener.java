package app.lucky;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.LuckyWheelBaseBinding;
import effects.CelebrationEffect;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final Dialog dialog;
    public final CelebrationEffect onBackAction;
    public final CelebrationEffect onDismissAction;
    public final LuckyFragment host;

    public DialogKeyListener(Dialog dialog, CelebrationEffect onBackAction, CelebrationEffect onDismissAction, LuckyFragment host) {
        this.dialog = dialog;
        this.onBackAction = onBackAction;
        this.onDismissAction = onDismissAction;
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface d, int key, KeyEvent event) {
        var dialog = this.dialog;
        var onBackAction = this.onBackAction;
        var onDismissAction = this.onDismissAction;
        var host = this.host;
        var DEFAULT_CODE = LuckyFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "$winDialog");
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Every key event is consumed. Only key code 4 (KEYCODE_BACK) with action 1 (ACTION_UP)
        // acts, so back is handled once, on release, never on press.
        if (key != 4) {
            return true;
        }

        if (event.getAction() != 1) {
            return true;
        }

        // The dialog is dismissed before both actions run, then the status text is shown. If
        // binding is unset, this throws after the actions have already run.
        dialog.dismiss();
        onBackAction.stop();
        onDismissAction.stop();
        LuckyWheelBaseBinding luckyLayoutBinding = host.binding;
        if (luckyLayoutBinding != null) {
            luckyLayoutBinding.luckyStatusText.setVisibility(View.VISIBLE);
            return true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
