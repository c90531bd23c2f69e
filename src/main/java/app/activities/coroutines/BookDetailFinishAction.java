/*
 * Wraps a BookDetailActivity in a no-argument Kotlin function; calling it finishes that activity
 * and returns Unit.
 */
package app.activities.coroutines;

import com.lordavik.app.views.activities.BookDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BookDetailFinishAction extends Lambda implements Function0 {
    public final BookDetailActivity activity;

    public BookDetailFinishAction(BookDetailActivity activity) {
        // Arity 0 matches Function0, the type callers invoke it through.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

}
