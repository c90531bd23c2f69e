/*
 * Checks that two ImagePerfControllerListener2 instances notify only their own controller's
 * callbacks. Each is built with its own ImageRequestController and that controller's request
 * state, and is enabled by a supplier that always returns true. attach marks a controller attached
 * and installs a counting StateCallback. After one failure event per listener, and after each
 * listener's looper is drained, each counter must have seen exactly one state change.
 */
package app.imageperf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.common.internal.Suppliers;
import com.facebook.common.time.RealtimeSinceBootClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CopyOnWriteArrayList;

import app.imagepipeline.ImageRequestController;
import app.imagepipeline.StateCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImagePerfControllerListener2Test {
    /**
     * Counts onStateChanged calls only; visibility changes are ignored.
     */
    private static final class Counter implements StateCallback {
        int changes;

        @Override
        public void onVisibilityChanged() {
        }

        @Override
        public void onStateChanged() {
            changes++;
        }
    }

    private static Counter attach(ImageRequestController controller) {
        Counter counter = new Counter();
        // Both fields are set directly, with no view involved, so the controller counts as
        // attached.
        controller.attached = true;
        controller.callbacks = new CopyOnWriteArrayList();
        controller.callbacks.add(counter);
        return counter;
    }

    /** Each enabled listener's events reach its own controller. */
    @Test
    public void enabledListenersNotifyTheirOwnControllers() {
        ImageRequestController first = new ImageRequestController(RealtimeSinceBootClock.get(), null);
        ImageRequestController second = new ImageRequestController(RealtimeSinceBootClock.get(), null);
        Counter firstCounter = attach(first);
        Counter secondCounter = attach(second);
        ImagePerfControllerListener2 one = new ImagePerfControllerListener2(RealtimeSinceBootClock.get(), first.requestState, first, Suppliers.BOOLEAN_TRUE);
        ImagePerfControllerListener2 two = new ImagePerfControllerListener2(RealtimeSinceBootClock.get(), second.requestState, second, Suppliers.BOOLEAN_TRUE);

        one.onFailure("a", new RuntimeException(), null);
        two.onFailure("b", new RuntimeException(), null);
        // Idling each listener's handler looper runs any work it posted before the counters are
        // read.
        shadowOf(one.handler.getLooper()).idle();
        shadowOf(two.handler.getLooper()).idle();

        // Exactly one each; a count of two on one side and zero on the other would mean the events
        // reached the wrong controller.
        assertEquals(1, firstCounter.changes);
        assertEquals(1, secondCounter.changes);
    }
}
