/*
 * Stand-in: the code's name for the typeface part of Material's CollapsingTextHelper, which the
 * app's copy of Material's font callback (app.textappearance.PendingFontCallback) drives. Hands on
 * to the real helper.
 */
package app.textview;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

public final class TextViewController {

    private final CollapsingTextHelper helper;

    public TextViewController(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    /** Sets the collapsed typeface; false when it is already the one in use. */
    public boolean setTypeface(Typeface typeface) {
        if (helper.getCollapsedTypeface() == typeface) {
            return false;
        }
        helper.setCollapsedTypeface(typeface);
        return true;
    }

    public void recalculate(boolean force) {
        helper.recalculate(force);
    }
}
