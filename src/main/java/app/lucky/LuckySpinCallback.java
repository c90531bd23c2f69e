/*
 * When the wheel stops, shows a win dialog for one prize from the host's list and starts two
 * confetti emitters in the top corners. The same two effect instances are passed to the exit
 * button's listener and the back-key listener.
 */
package app.lucky;

import android.app.Dialog;
import android.widget.TextView;

import app.actions.ActionClickListener;
import app.activities.coroutines.PurchaseClickListener;

import com.lordavik.app.R;
import com.lordavik.app.services.models.LuckyBaseModel;

import effects.CelebrationEffect;

import java.util.List;

public final class LuckySpinCallback implements com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget {

    public final LuckyFragment host;
    public final List items;
    public final int index;

    public LuckySpinCallback(LuckyFragment host, List items, int index) {
        this.host = host;
        this.items = items;
        this.index = index;
    }

    /**
     * The wheel stopped on slice index (1 for the first): shows the win dialog with that prize and
     * its code, and confetti from both top corners until the dialog is closed.
     */
    @Override
    public final void onReachTarget() {
        // index counts from 1: index 3 reads items.get(2), and index 0 or an index above the list
        // size throws IndexOutOfBoundsException.
        LuckyBaseModel prize = (LuckyBaseModel) items.get(index - 1);
        Dialog winDialog = new Dialog(host.requireContext());
        winDialog.setContentView(R.layout.dialog_win);
        ((TextView) winDialog.findViewById(R.id.title)).setText(prize.getTitle());
        ((TextView) winDialog.findViewById(R.id.code)).setText(prize.getCode());
        // Both effects are built with 80 and 3000L and emit 60 from their corner view. The left
        // and right effects differ only in that view.
        CelebrationEffect left = new CelebrationEffect(host.requireActivity(), 80, 3000L);
        left.emit(host.binding.emitterTopLeft, 60);
        CelebrationEffect right = new CelebrationEffect(host.requireActivity(), 80, 3000L);
        right.emit(host.binding.emitterTopRight, 60);
        // The copy button's listener gets the prize code and the code 3.
        winDialog.findViewById(R.id.copyButton).setOnClickListener(new ActionClickListener(host, prize.getCode(), 3));
        winDialog.findViewById(R.id.exitButton).setOnClickListener(new PurchaseClickListener(winDialog, left, right, host));
        // Both dialog listeners are set before show, so the first button press or back press is
        // already handled.
        winDialog.setOnKeyListener(new DialogKeyListener(winDialog, left, right, host));
        winDialog.show();
    }
}
