/*
 * Checks that reset overwrites a set fetchStartTimeMs, here 1234, with -1.
 */
package app.imagepipeline;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestStateTest {
    /** A reused state starts the next request with no fetch start time. */
    @Test
    public void resetClearsFetchStartTime() {
        RequestState state = new RequestState();
        state.fetchStartTimeMs = 1234L;

        state.reset();

        assertEquals(-1L, state.fetchStartTimeMs);
    }
}
