/*
 * Stand-in: the code's name for the attribute arrays of Material's text appearance (Material's
 * R.styleable.TextAppearance and R.styleable.MaterialTextAppearance, index 0 letterSpacing).
 */
package app.styleable;

public final class Styleables {

    public static final int[] TEXT_APPEARANCE_ATTRS = com.google.android.material.R.styleable.TextAppearance;

    public static final int[] LETTER_SPACING_ATTRS = com.google.android.material.R.styleable.MaterialTextAppearance;

    private Styleables() {}
}
