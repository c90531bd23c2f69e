package app.activities.coroutines;

import com.lordavik.app.views.activities.SoftwareDetailActivity;

import callbacks.BackButtonHandler;
import results.EmptyResult;
import runtime.ArityFunction;

/**
 * Zero-argument back-button callback that finishes the software detail activity and returns the
 * shared empty result.
 */
public final class SoftwareDetailFinishAction extends ArityFunction implements BackButtonHandler {
    public final SoftwareDetailActivity activity;

    public SoftwareDetailFinishAction(SoftwareDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return EmptyResult.INSTANCE;
    }

}
