package app.activities.coroutines;

import com.lordavik.app.views.activities.PackageDetailActivity;

import callbacks.BackButtonHandler;
import results.EmptyResult;
import runtime.ArityFunction;

/**
 * Zero-argument back-button callback that finishes the package detail activity and returns the
 * shared empty result.
 */
public final class PackageDetailFinishAction extends ArityFunction implements BackButtonHandler {
    public final PackageDetailActivity activity;

    public PackageDetailFinishAction(PackageDetailActivity packageDetailActivity) {
        super(0);
        this.activity = packageDetailActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return EmptyResult.INSTANCE;
    }

}
