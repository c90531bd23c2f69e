/*
 * Holds a PackageDetailActivity as a Function0. Each invocation calls finish on that activity and
 * returns Unit, which lets it serve as a plain no-argument callback.
 */
package app.activities.coroutines;

import com.lordavik.app.views.activities.PackageDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PackageDetailFinishAction extends Lambda implements Function0 {
    public final PackageDetailActivity activity;

    public PackageDetailFinishAction(PackageDetailActivity packageDetailActivity) {
        // Passing 0 declares that the function takes no arguments.
        super(0);
        this.activity = packageDetailActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

}
