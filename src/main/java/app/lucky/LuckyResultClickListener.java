/*
 * Spins the lucky wheel toward a fixed goal slice when its view is clicked, then disables the
 * start button.
 */
package app.lucky;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.LuckyWheelBaseBinding;

public final class LuckyResultClickListener implements View.OnClickListener {

    public final LuckyFragment host;
    public final int goal;

    public LuckyResultClickListener(LuckyFragment host, int goal) {
        this.host = host;
        this.goal = goal;
    }

    @Override
    public final void onClick(View v) {
        LuckyFragment host = this.host;
        int goal = this.goal;
        Intrinsics.checkNotNullParameter(host, "this$0");
        LuckyWheelBaseBinding luckyLayoutBinding = host.binding;
        if (luckyLayoutBinding != null) {
            // The wheel is rotated before the button is disabled. If binding is unset, the first
            // read throws and neither step happens.
            luckyLayoutBinding.luckyWheel.rotateWheelTo(goal);
            // binding is read again rather than reused, and each read throws if the field is
            // unset.
            LuckyWheelBaseBinding luckyLayoutBinding2 = host.binding;
            if (luckyLayoutBinding2 != null) {
                luckyLayoutBinding2.startButton.setEnabled(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
