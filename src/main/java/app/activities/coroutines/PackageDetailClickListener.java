/*
 * Click handler for a PackageDetailActivity whose index picks one of three actions. Index 0
 * toggles the product description between 3 and 100 visible lines and changes the more-description
 * label. Index 1 scrolls the page's ScrollView back to the top. Any other value opens
 * ContentActivity with the PPT type for the selected sub-package if a user name is stored, and
 * shows a toast otherwise. Views are looked up through the activity's findViewCached by resource
 * id.
 */
package app.activities.coroutines;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lordavik.app.R;
import com.lordavik.app.views.activities.ContentActivity;
import com.lordavik.app.views.activities.PackageDetailActivity;

import app.actions.MediaFormat;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.AppPreferences;

public final class PackageDetailClickListener implements View.OnClickListener {
    public final PackageDetailActivity activity;
    // 0 toggles the description, 1 scrolls to top, any other value opens the PPT content
    public final int index;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 1: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ScrollView) activity.findViewCached(R.id.scroll_packageDetail)).fullScroll(View.FOCUS_UP);
                break;
            }
            default: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                // If the preferences object is null, the whole block is skipped and control
                // reaches the uninitialized-property throw below it.
                if (sharedPreference != null) {
                    String userName = sharedPreference.getString("userNameKey", "");
                    boolean isEmpty = true;
                    // The labeled block sets isEmpty to false only for a non-null name longer than
                    // zero characters; a null or zero-length name leaves it true and leads to the
                    // toast.
                    emptyCheck:
                    {
                        if (userName != null) {
                            if (userName.length() != 0) {
                                isEmpty = false;
                                break emptyCheck;
                            }
                        }
                        else {
                            isEmpty = true;
                            break emptyCheck;
                        }
                    }
                    if (!isEmpty) {
                        // The sub-package id goes out as the content id, with PPT as the type.
                        activity.startActivity(new Intent(activity, ContentActivity.class).putExtra("type", MediaFormat.PPT).putExtra("id", activity.selectedSubPackageId));
                        // The id is logged at error level under the tag "id" after the content
                        // activity starts.
                        Log.e("id", String.valueOf(activity.selectedSubPackageId));
                        break;
                    }
                    // Logged-out users see a short toast, and nothing opens.
                    Toast.makeText(activity, "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            case 0: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The description's current max-line count is the toggle's only state, and exactly
                // 100 means expanded. On a click, 100 collapses to 3, while any other value, such
                // as 3, expands to 100.
                final int maxLines = ((TextView)activity.findViewCached(R.id.productDetail_productDescriptionTextView)).getMaxLines();
                final TextView textView = (TextView)activity.findViewCached(R.id.productDetail_productDescriptionTextView);
                if (maxLines == 100) {
                    textView.setMaxLines(3);
                    ((TextView)activity.findViewCached(R.id.more_description)).setText("\u0627\u062f\u0627\u0645\u0647 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a");
                    break;
                }
                textView.setMaxLines(100);
                ((TextView)activity.findViewCached(R.id.more_description)).setText("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u06a9\u0645\u062a\u0631");
                break;
            }
        }
    }

    public PackageDetailClickListener(PackageDetailActivity packageDetailActivity, int index) {
        this.index = index;
        this.activity = packageDetailActivity;
    }
}
