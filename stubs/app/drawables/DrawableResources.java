/*
 * Stand-in: the code's name for AppCompat's AppCompatResources drawable lookup; hands on to it.
 */
package app.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableResources {

    private DrawableResources() {}

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
