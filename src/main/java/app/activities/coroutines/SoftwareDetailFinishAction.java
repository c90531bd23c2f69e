/*
 * Adapts a SoftwareDetailActivity to a no-argument Kotlin function: every call finishes that
 * activity and returns Unit.
 */
package app.activities.coroutines;

import com.lordavik.app.views.activities.SoftwareDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SoftwareDetailFinishAction extends Lambda implements Function0 {
    public final SoftwareDetailActivity activity;

    public SoftwareDetailFinishAction(SoftwareDetailActivity activity) {
        // An arity of 0 tells the Function0 base that the function takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

}
