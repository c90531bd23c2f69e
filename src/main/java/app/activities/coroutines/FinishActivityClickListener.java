/*
 * Dialog button handler that finishes one stored activity, choosing the concrete activity type
 * from an index fixed at construction. The stored activity must match the index: 0 expects a
 * BookDetailActivity, 1 a SoftwareDetailActivity, and any other value a SupportActivity. A
 * mismatch throws ClassCastException when the button is clicked.
 */
package app.activities.coroutines;

import android.content.DialogInterface;

import com.lordavik.app.views.activities.BookDetailActivity;
import com.lordavik.app.views.activities.SoftwareDetailActivity;
import com.lordavik.app.views.activities.SupportActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    // selects which activity type is being finished
    public final int index;
    /**
     * Kept as the common AppCompatActivity type and cast down in onClick to the type the index
     * names.
     */
    public final AppCompatActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The dialog and the which-button arguments are ignored, so any button this is attached to
        // finishes the activity.
        switch (this.index) {
            case 0: {
                final BookDetailActivity bookDetailActivity = (BookDetailActivity) this.activity;
                Intrinsics.checkNotNullParameter(bookDetailActivity, "this$0");
                bookDetailActivity.finish();
                break;
            }
            case 1: {
                final SoftwareDetailActivity softwareDetailActivity = (SoftwareDetailActivity) this.activity;
                Intrinsics.checkNotNullParameter(softwareDetailActivity, "this$0");
                softwareDetailActivity.finish();
                break;
            }
            default: {
                final SupportActivity supportActivity = (SupportActivity) this.activity;
                Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                supportActivity.finish();
                break;
            }
        }
    }

    public FinishActivityClickListener(final AppCompatActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

}
