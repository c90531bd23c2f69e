/*
 * Runs PriceFormatter.formatPrice under Robolectric and checks that 12500 becomes Persian digits
 * with a grouping separator, and that 0 becomes a single Persian zero.
 */
package app.actions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriceFormatterTest {

    @Test
    public void pricesShowInPersianDigitsWithGrouping() {
        assertEquals("۱۲٬۵۰۰", PriceFormatter.formatPrice(12500));
        assertEquals("۰", PriceFormatter.formatPrice(0));
    }
}
