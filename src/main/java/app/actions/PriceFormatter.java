package app.actions;

import android.content.res.Configuration;

import java.text.NumberFormat;
import java.util.Locale;

public final class PriceFormatter {

    public PriceFormatter() {}

    public PriceFormatter(boolean persian, Configuration configuration) {}

    public static final String formatPrice(int price) {
        String formatted = NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(price));
        b2.u_2.o(formatted, "getNumberInstance(Locale\u2026l) price / 10 else price)");
        return formatted;
    }
}
