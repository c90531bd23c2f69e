/*
 * Stand-in: the code's name for AppCompat's AppCompatResources colour lookup; hands on to it.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorResources {

    private ColorResources() {}

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
