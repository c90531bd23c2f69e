/*
 * Dialog button handler that finishes one of two list activities, chosen by the index it was built
 * with. The host must be a ProductListActivity when the index is 0 and a WinListActivity
 * otherwise, or the cast in onClick throws ClassCastException.
 */
package app.activities.coroutines;

import android.content.DialogInterface;

import com.lordavik.app.views.activities.ProductListActivity;
import com.lordavik.app.views.activities.WinListActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class ListActivityFinishClickListener implements DialogInterface.OnClickListener {
    // 0 finishes the product list, any other value finishes the win list
    public final int index;
    public final AppCompatActivity host;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The default label is taken only when no case matches, so even though it is written
        // first, index 0 never reaches the WinListActivity cast.
        switch (this.index) {
            default: {
                final WinListActivity winListActivity = (WinListActivity) this.host;
                Intrinsics.checkNotNullParameter(winListActivity, "this$0");
                winListActivity.finish();
                break;
            }
            case 0: {
                final ProductListActivity productListActivity = (ProductListActivity) this.host;
                Intrinsics.checkNotNullParameter(productListActivity, "this$0");
                productListActivity.finish();
                break;
            }
        }
    }

    public ListActivityFinishClickListener(final AppCompatActivity host, final int index) {
        this.index = index;
        this.host = host;
    }
}
