package app.textappearance;

import android.graphics.Typeface;

import app.textview.TextViewController;
import app.textview.TextViewHost;

public final class PendingFontCallback extends androidx.activity.result.c_2 {

    public boolean disposed;

    public final Typeface typeface;
    public final Holder holder;

    public interface Holder {

    }

    public PendingFontCallback(Holder holder, Typeface tf) {

        this.typeface = tf;
        this.holder = holder;
    }

    @Override
    public final void m(Typeface typeface, boolean isCache) {

        applyFont(typeface);
    }

    @Override
    public final void l(int reason) {

        // The reason code is ignored, and the typeface given at construction is applied instead.
        applyFont(this.typeface);
    }

    /**
     * Does nothing once disposed is set. Recalculation runs only when setTypeface returns true.
     */
    public final void applyFont(Typeface font) {
        if (this.disposed) return;

        // The holder must be a TextViewHost, or this cast throws ClassCastException.
        TextViewController ctrl1 = ((TextViewHost) this.holder).controller;
        if (ctrl1.setTypeface(font)) {
            ctrl1.recalculate(false);
        }
    }
}
