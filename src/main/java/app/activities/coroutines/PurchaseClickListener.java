/*
 * One click handler class serves two dialogs, and each constructor fixes both the index and the
 * meaning of the untyped fields. The PackageDetailActivity constructor sets index 0: a click
 * launches a PurchaseRequest coroutine in the activity's lifecycle scope with the package, the
 * price holder and the buy dialog. The Dialog-first constructor sets index 1: a click dismisses
 * the win dialog, stops both celebration effects and shows the LuckyFragment's status text.
 */
package app.activities.coroutines;

import android.app.Dialog;
import android.view.View;

import com.lordavik.app.services.models.PackageModel;
import com.lordavik.app.views.activities.PackageDetailActivity;

import app.databinding.LuckyWheelBaseBinding;
import app.lucky.LuckyFragment;
import kotlin.jvm.internal.Intrinsics;
import effects.CelebrationEffect;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseClickListener implements View.OnClickListener {
    // 0 starts a purchase, any other value closes the win dialog
    public final int index;
    /**
     * The roles of these fields depend on the index. activity holds the activity or the left
     * effect, packData holds the package or the right effect, and price holds the IntRef or the
     * fragment.
     */
    public final Object activity;
    public final Object packData;

    public final Object price;
    public final Dialog buyDialog;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final PackageDetailActivity packageDetailActivity = (PackageDetailActivity) this.activity;
                final PackageModel packageModel = (PackageModel) this.packData;
                final Ref.IntRef price = (Ref.IntRef) this.price;
                final Dialog dialog = this.buyDialog;
                Intrinsics.checkNotNullParameter(packageDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(packageModel, "$packData");
                Intrinsics.checkNotNullParameter(price, "$price");
                Intrinsics.checkNotNullParameter(dialog, "$buyDialog");
                // The coroutine is launched in the activity's lifecycle scope, so it is cancelled
                // when the activity is destroyed. It starts right away with the default start
                // mode.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(packageDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseRequest(packageDetailActivity, packageModel, price, dialog, null));
                break;
            }
            default: {
                final LuckyFragment luckyFragment = (LuckyFragment) this.price;
                final Dialog winDialog = this.buyDialog;
                Intrinsics.checkNotNullParameter(winDialog, "$winDialog");
                Intrinsics.checkNotNullParameter(luckyFragment, "this$0");
                // The dialog is dismissed first, and then both effects are stopped before the
                // status text is shown.
                winDialog.dismiss();
                ((CelebrationEffect) this.activity).stop();
                ((CelebrationEffect) this.packData).stop();
                // The binding must already be assigned on the fragment; if it is not, this click
                // throws UninitializedPropertyAccessException.
                final LuckyWheelBaseBinding binding = luckyFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.luckyStatusText.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public PurchaseClickListener(final PackageDetailActivity activity, final PackageModel packData, final Ref.IntRef price, final Dialog buyDialog) {
        this.index = 0;
        this.activity = activity;
        this.packData = packData;
        this.price = price;
        this.buyDialog = buyDialog;
    }

    public PurchaseClickListener(final Dialog winDialog, final CelebrationEffect leftEffect, final CelebrationEffect rightEffect, final LuckyFragment fragment) {
        this.index = 1;
        this.buyDialog = winDialog;
        this.activity = leftEffect;
        this.packData = rightEffect;
        this.price = fragment;
    }
}
