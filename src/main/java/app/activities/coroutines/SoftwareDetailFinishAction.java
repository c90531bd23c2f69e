package app.activities.coroutines;

import com.lordavik.app.views.activities.SoftwareDetailActivity;

import app.functions.BackButtonHandler;
import kotlin.Unit;
import app.lambdas.LambdaBase;

/**
 * Zero-argument back-button callback that finishes the software detail activity and returns the
 * shared empty result.
 */
public final class SoftwareDetailFinishAction extends LambdaBase implements BackButtonHandler {
    public final SoftwareDetailActivity activity;

    public SoftwareDetailFinishAction(SoftwareDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

}
