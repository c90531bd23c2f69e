/*
 * Click handler for a PackageDetailActivity with three actions picked by index. Index 0 and any
 * index other than 1 both open ContentActivity for the selected sub-package when a user name is
 * stored in AppPreferences, with the type MP4 and MP3 respectively; otherwise they show a short
 * toast. Index 1 slides the content panel sideways, and when the animation ends it hands off to
 * PackageDetailPanelRunnable with index 0, which swaps the panel for the content list.
 */
package app.activities.coroutines;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordavik.app.R;
import com.lordavik.app.views.activities.ContentActivity;
import com.lordavik.app.views.activities.PackageDetailActivity;

import app.actions.MediaFormat;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.AppPreferences;

public final class PackageDetailMediaClickListener implements View.OnClickListener {
    public final PackageDetailActivity activity;

    // 0 opens the MP4 content, 1 slides the content panel away, any other value opens the MP3 content
    public final int index;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            default: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                // Without preferences set, control falls past this block to the
                // uninitialized-property throw, so this path needs AppPreferences initialized
                // first.
                if (sharedPreference != null) {
                    String userName = sharedPreference.getString("userNameKey", "");
                    boolean isEmpty = true;
                    // Only a non-null name of at least one character clears isEmpty; a null or
                    // zero-length name keeps it true.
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
                        // The sub-package id goes out as the content id, with MP3 as the type.
                        activity.startActivity(new Intent(activity, ContentActivity.class).putExtra("type", MediaFormat.MP3).putExtra("id", activity.selectedSubPackageId));
                        // The id is logged at error level under the tag "id" after the content
                        // activity starts.
                        Log.e("id", String.valueOf(activity.selectedSubPackageId));
                        break;
                    }
                    // With no stored name, only the toast appears and no content activity is
                    // started.
                    Toast.makeText(activity, "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            case 1: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ConstraintLayout)activity.findViewCached(R.id.contentPanel)).animate().translationX(((ConstraintLayout)activity.findViewCached(R.id.contentPanel)).getHeight()).alpha(1.0f).setListener(null).withEndAction(new PackageDetailPanelRunnable(activity, 0));
                break;
            }
            case 0: {
                final PackageDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final SharedPreferences sharedPreference = AppPreferences.sharedPreference;
                // Same stored-name check as the MP3 branch, but this branch opens the MP4 type.
                if (sharedPreference != null) {
                    String userName = sharedPreference.getString("userNameKey", "");
                    boolean isEmpty = true;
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
                        // The sub-package id goes out as the content id, with MP4 as the type.
                        activity.startActivity(new Intent(activity, ContentActivity.class).putExtra("type", MediaFormat.MP4).putExtra("id", activity.selectedSubPackageId));
                        Log.e("id", String.valueOf(activity.selectedSubPackageId));
                        break;
                    }
                    // Logged-out users see a short toast, and no player opens.
                    Toast.makeText(activity, "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
        }
    }

    public PackageDetailMediaClickListener(PackageDetailActivity packageDetailActivity, int index) {
        this.index = index;
        this.activity = packageDetailActivity;
    }

}
