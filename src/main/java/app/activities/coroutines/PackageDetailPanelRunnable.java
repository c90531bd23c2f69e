/*
 * Runs after a slide animation on a PackageDetailActivity to swap which of two views is shown and
 * to reset the offset of the other one. Index 0 hides the content panel, shows the content list,
 * and animates the panel back to translationX 0; any other index does the reverse for the list.
 * PackageDetailMediaClickListener schedules the index 0 form as an animation end action.
 */
package app.activities.coroutines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavik.app.R;
import com.lordavik.app.views.activities.PackageDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailPanelRunnable implements Runnable {
    // 0 shows the content list, any other value shows the content panel
    public final int index;
    public final PackageDetailActivity activity;

    @Override
    public final void run() {
        switch (index) {
            default: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((RecyclerView)activity.findViewCached(R.id.contentRV)).setVisibility(View.GONE);
                ((ConstraintLayout)activity.findViewCached(R.id.contentPanel)).setVisibility(View.VISIBLE);
                ((RecyclerView)activity.findViewCached(R.id.contentRV)).animate().translationX(0.0f);
                break;
            }
            case 0: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ConstraintLayout)activity.findViewCached(R.id.contentPanel)).setVisibility(View.GONE);
                ((RecyclerView)activity.findViewCached(R.id.contentRV)).setVisibility(View.VISIBLE);
                ((ConstraintLayout)activity.findViewCached(R.id.contentPanel)).animate().translationX(0.0f);
                break;
            }
        }
    }

    public PackageDetailPanelRunnable(final PackageDetailActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

}
