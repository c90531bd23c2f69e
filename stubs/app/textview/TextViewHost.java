/*
 * Stand-in: the holder of Material's CollapsingTextHelper (its anonymous font-apply callback, which
 * has no name to import) that the app's font callback (app.textappearance.PendingFontCallback)
 * applies a fetched typeface to.
 */
package app.textview;

import app.textappearance.PendingFontCallback;

import com.google.android.material.internal.CollapsingTextHelper;

public final class TextViewHost implements PendingFontCallback.Holder {

    public final CollapsingTextHelper controller;

    public TextViewHost(CollapsingTextHelper controller) {
        this.controller = controller;
    }
}
