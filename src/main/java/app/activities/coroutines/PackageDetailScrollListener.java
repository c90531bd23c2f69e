package app.activities.coroutines;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordavik.app.R;
import com.lordavik.app.views.activities.PackageDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the floating button as the package page scrolls.
 */
public final class PackageDetailScrollListener implements View.OnScrollChangeListener {
    public final PackageDetailActivity activity;

    @Override
    public final void onScrollChange(final View view, final int scrollX, int scrollY, final int oldScrollX, final int oldScrollY) {
        PackageDetailActivity packageDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(packageDetailActivity, "this$0");
        // The third argument is the new vertical scroll offset. Below 50 px the button is GONE,
        // and from 50 on it is VISIBLE; for example, 49 hides it.
        FloatingActionButton floatingActionButton = (FloatingActionButton) packageDetailActivity.findViewCached(R.id.fab);
        // hide the button near the top of the page
        floatingActionButton.setVisibility(scrollY < 50 ? View.GONE : View.VISIBLE);
    }

    public PackageDetailScrollListener(PackageDetailActivity packageDetailActivity) {
        this.activity = packageDetailActivity;
    }

}
