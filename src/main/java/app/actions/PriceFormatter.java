/*
 * Formats an integer price with the number format of the fa locale, grouping the digits in
 * thousands with that locale's digits and separator; the constructors keep no state.
 */
package app.actions;

import android.content.res.Configuration;

import java.text.NumberFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter {

    public PriceFormatter() {}

    public PriceFormatter(boolean persian, Configuration configuration) {}

    public static final String formatPrice(int price) {
        String formatted = NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(price));
        Intrinsics.checkNotNullExpressionValue(formatted, "getNumberInstance(Locale\u2026l) price / 10 else price)");
        return formatted;
    }
}
