/*
 * Stand-in: the code's name for androidx.core's ResourcesCompat font loading; each member hands on
 * to its public counterpart (a cached-only load is getCachedFont).
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {

    /** ResourcesCompat's scratch value, read by the code before each load. */
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    private FontResources() {}

    /** ResourcesCompat.FontCallback under the code's member names. */
    public abstract static class FontCallback extends ResourcesCompat.FontCallback {

        public abstract void onRetrieved(Typeface typeface);

        public abstract void onFailed(int reason);

        @Override
        public final void onFontRetrieved(Typeface typeface) {
            onRetrieved(typeface);
        }

        @Override
        public final void onFontRetrievalFailed(int reason) {
            onFailed(reason);
        }

        public final void failAsync(int reason) {
            callbackFailAsync(reason, null);
        }
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
