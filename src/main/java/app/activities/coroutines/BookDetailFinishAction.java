package app.activities.coroutines;

import com.lordavik.app.views.activities.BookDetailActivity;

import app.functions.BackButtonHandler;
import kotlin.Unit;
import app.lambdas.LambdaBase;

/**
 * Zero-argument back-button callback that finishes the book detail activity and returns the shared
 * empty result.
 */
public final class BookDetailFinishAction extends LambdaBase implements BackButtonHandler {
    public final BookDetailActivity activity;

    public BookDetailFinishAction(BookDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

}
