package app.lucky;

import java.util.List;

/**
 * Only stores host, items and index as given. items is kept by reference.
 */
public final class LuckySpinCallback implements com.bluehomestudio.luckywheel.a_2 {

    public final LuckyFragment host;
    public final List items;
    public final int index;

    public LuckySpinCallback(LuckyFragment host, List items, int index) {
        this.host = host;
        this.items = items;
        this.index = index;
    }
}
