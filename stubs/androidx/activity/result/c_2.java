/*
 * Stand-in: the code's obfuscated name for Material's TextAppearanceFontCallback, with its two
 * members under their short names (m = onFontRetrieved, l = onFontRetrievalFailed).
 */
package androidx.activity.result;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class c_2 extends TextAppearanceFontCallback {

    public abstract void m(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void l(int reason);

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        m(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        l(reason);
    }
}
