package app.textappearance;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class FontWeightCompat {

    /**
     * Apply fontWeightAdjustment to the specified Typeface if available.
     *
     * @param config The configuration instance of this application
     * @param typeface Original Typeface instance
     * @return Typeface instance after applying fontWeightAdjustment. null if unavailable.
     */
    public static Typeface applyFontWeightAdjustment(Configuration config, Typeface typeface) {
        // fontWeightAdjustment exists only from Android 12 (S). Earlier releases always get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final int adjustment = config.fontWeightAdjustment;
            // An undefined adjustment and 0, which means none, both return null, as does a null
            // typeface.
            if (adjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && adjustment != 0 && typeface != null) {
                // The weight is clamped to 1..1000. For example, 700 plus 300 gives 1000, and 700
                // plus 400 is also held at 1000.
                final int newWeight = MathUtils.clamp(typeface.getWeight() + config.fontWeightAdjustment, FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX);
                return Typeface.create(typeface, newWeight, typeface.isItalic());
            }
        }
        return null;
    }

}
