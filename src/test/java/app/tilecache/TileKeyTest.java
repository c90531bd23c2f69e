/*
 * Checks that TileKey's equals and hashCode ignore the last two constructor arguments: a key
 * differing only in its boolean and its int still finds the stored tile in a HashMap.
 */
package app.tilecache;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TileKeyTest {
    /** A newly built equal key finds the tile in a hash map. */
    @Test
    public void equalKeyFindsTileInHashMap() {
        Map<TileKey, String> tiles = new HashMap<>();
        tiles.put(new TileKey(7, null, new RectF(0f, 0f, 256f, 256f), false, 1), "tile");

        assertEquals("tile", tiles.get(new TileKey(7, null, new RectF(0f, 0f, 256f, 256f), true, 2)));
    }
}
