package app.activities.coroutines;

import com.lordavik.app.views.activities.PackageDetailActivity;

import app.functions.BackButtonHandler;
import kotlin.Unit;
import app.lambdas.LambdaBase;

/**
 * Zero-argument back-button callback that finishes the package detail activity and returns the
 * shared empty result.
 */
public final class PackageDetailFinishAction extends LambdaBase implements BackButtonHandler {
    public final PackageDetailActivity activity;

    public PackageDetailFinishAction(PackageDetailActivity packageDetailActivity) {
        super(0);
        this.activity = packageDetailActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

}
