/*
 * Dialog button handler that finishes the PackageDetailActivity it was built with, whichever
 * dialog or button fires it.
 */
package app.activities.coroutines;

import android.content.DialogInterface;

import com.lordavik.app.views.activities.PackageDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailFinishClickListener implements DialogInterface.OnClickListener {
    public final PackageDetailActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        PackageDetailActivity packageDetailActivity = this.activity;
        // A null activity throws here, naming the captured reference, before finish is reached.
        Intrinsics.checkNotNullParameter(packageDetailActivity, "this$0");
        packageDetailActivity.finish();
    }

    public PackageDetailFinishClickListener(PackageDetailActivity packageDetailActivity) {
        this.activity = packageDetailActivity;
    }

}
