package app.activities.coroutines;

import com.lordavik.app.views.activities.BookDetailActivity;

import callbacks.BackButtonHandler;
import results.EmptyResult;
import runtime.ArityFunction;

/**
 * Zero-argument back-button callback that finishes the book detail activity and returns the shared
 * empty result.
 */
public final class BookDetailFinishAction extends ArityFunction implements BackButtonHandler {
    public final BookDetailActivity activity;

    public BookDetailFinishAction(BookDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return EmptyResult.INSTANCE;
    }

}
