/*
 * Stand-in: the code's name for the holder of Material's CollapsingTextHelper that its font
 * callback (app.textappearance.PendingFontCallback) applies a fetched typeface to.
 */
package app.textview;

import app.textappearance.PendingFontCallback;

public final class TextViewHost implements PendingFontCallback.Holder {

    public final TextViewController controller;

    public TextViewHost(TextViewController controller) {
        this.controller = controller;
    }
}
