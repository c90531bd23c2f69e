/*
 * Click handler for a PackageDetailActivity with two behaviors chosen by index. Index 0 finishes
 * the detail screen and then starts SignInActivity. Any other index reads the stored user name
 * from AppPreferences and either opens ContentActivity with the PDF type and the activity's
 * selected sub-package id, or shows a toast. AppPreferences.sharedPreference must be set before a
 * non-zero click, or the click throws.
 */
package app.activities.coroutines;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lordavik.app.views.activities.ContentActivity;
import com.lordavik.app.views.activities.PackageDetailActivity;
import com.lordavik.app.views.activities.SignInActivity;

import app.actions.MediaFormat;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.AppPreferences;

public final class PackageDetailAccessClickListener implements View.OnClickListener {
    public final PackageDetailActivity activity;
    // 0 opens sign-in, any other value opens the PDF content
    public final int index;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            default: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                if (sharedPreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }

                String userName = sharedPreference.getString("userNameKey", "");
                // isLogged starts true and is cleared only for a non-null name with at least one
                // character; the negation below then flips it. For example, a stored name "a"
                // makes it false here and true after the flip, so it ends true exactly when a name
                // is stored.
                boolean isLogged = true;
                if (userName != null) {
                    CharSequence userNameChars = userName;
                    if (userNameChars.length() != 0) {
                        isLogged = false;
                    }
                }

                isLogged = !isLogged;
                if (isLogged) {
                    // The sub-package id goes out as the content id, with PDF as the type.
                    activity.startActivity((new Intent(activity, ContentActivity.class)).putExtra("type", MediaFormat.PDF).putExtra("id", activity.selectedSubPackageId));
                    // After the content activity starts, the id is also logged at error level
                    // under the tag "id".
                    Log.e("id", String.valueOf(activity.selectedSubPackageId));
                } else {
                    // A logged-out user gets a short toast instead of the content.
                    Toast toast = Toast.makeText(activity, "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                }
                return;
            }
            case 0:
                PackageDetailActivity packageDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(packageDetailActivity, "this$0");
                // finish() only schedules teardown, so the activity can still start the sign-in
                // screen as the next step.
                packageDetailActivity.finish();
                packageDetailActivity.startActivity(new Intent(packageDetailActivity, SignInActivity.class));
        }
    }

    public PackageDetailAccessClickListener(PackageDetailActivity packageDetailActivity, int index) {
        this.index = index;
        this.activity = packageDetailActivity;
    }
}
