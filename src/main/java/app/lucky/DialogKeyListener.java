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
    public final CelebrationEffect leftEffect;
    public final CelebrationEffect rightEffect;
    public final LuckyFragment host;

    public DialogKeyListener(Dialog dialog, CelebrationEffect leftEffect, CelebrationEffect rightEffect, LuckyFragment host) {
        this.dialog = dialog;
        this.leftEffect = leftEffect;
        this.rightEffect = rightEffect;
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface d, int key, KeyEvent event) {
        var dialog = this.dialog;
        var leftEffect = this.leftEffect;
        var rightEffect = this.rightEffect;
        var host = this.host;
        Intrinsics.checkNotNullParameter(dialog, "$winDialog");
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Every key event is consumed. Only KEYCODE_BACK with ACTION_UP
        // acts, so back is handled once, on release, never on press.
        if (key != KeyEvent.KEYCODE_BACK) {
            return true;
        }

        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }

        // The dialog is dismissed before both effects stop, then the status text is shown. If
        // binding is unset, this throws after the effects have already stopped.
        dialog.dismiss();
        leftEffect.stop();
        rightEffect.stop();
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
