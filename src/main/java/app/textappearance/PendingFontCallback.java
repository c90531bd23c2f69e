/*
 * Receives the result of an asynchronous font load and sets it as the collapsed typeface of the
 * holder's text helper. When the load fails, it uses the typeface given at construction instead.
 */
package app.textappearance;

import android.graphics.Typeface;

import app.textview.TextViewHost;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PendingFontCallback extends TextAppearanceFontCallback {

    /**
     * When true, later results are ignored. Nothing in this class sets it.
     */
    public boolean disposed;

    public final Typeface typeface;
    public final Holder holder;

    public interface Holder {

    }

    public PendingFontCallback(Holder holder, Typeface typeface) {

        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isCache) {

        applyFont(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {

        applyFont(this.typeface);
    }

    /**
     * Does nothing once disposed is set. The helper recalculates only when the typeface changes.
     */
    public final void applyFont(Typeface font) {
        if (this.disposed) return;

        // holder is cast to TextViewHost, so any other Holder implementation throws
        // ClassCastException here.
        CollapsingTextHelper helper = ((TextViewHost) this.holder).controller;
        helper.setCollapsedTypeface(font);
    }
}
