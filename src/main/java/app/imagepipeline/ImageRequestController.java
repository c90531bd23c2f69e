package app.imagepipeline;

import android.graphics.Rect;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import app.imageperf.ImageFinishListener;
import app.imageperf.ImagePerfControllerListener2;
import app.imageperf.ImageProducerListener;
import com.facebook.common.time.MonotonicClock;
import com.facebook.imagepipeline.listener.ForwardingRequestListener;
import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the state of an image request from a pipeline controller and notifies the
 * registered callbacks when it changes.
 */
public final class ImageRequestController implements ImageController {
    public final MonotonicClock clock;
    public final PipelineDraweeController pipelineController;
    public final RequestState requestState;
    public final Supplier<Boolean> enabledSupplier;
    /**
     * Both notify methods do nothing while this is null or empty, or while the controller is
     * detached.
     */
    public CopyOnWriteArrayList callbacks;
    public boolean attached;
    public ForwardingRequestListener forwardingRequestListener;
    public ImageFinishListener imageOriginListener;
    public ImageProducerListener producerListener;
    public ImagePerfControllerListener2 controllerListener;
    public ImageOriginRequestListener imageOriginRequestListener;

    public ImageRequestController(MonotonicClock clock, PipelineDraweeController pipelineController) {
        this.clock = clock;
        this.pipelineController = pipelineController;
        requestState = new RequestState();
        // Delivery through the listener's handler thread is always off (Suppliers.BOOLEAN_FALSE);
        // no constructor accepts another supplier.
        this.enabledSupplier = Suppliers.BOOLEAN_FALSE;
    }

    /**
     * Both parameters are ignored, and every callback gets onVisibilityChanged() whatever the
     * state.
     */
    public final void notifyVisibilityChanged(RequestState requestState, int visibilityState) {
        if (attached && callbacks != null && !callbacks.isEmpty()) {
            for (Iterator mCallbackIterator = callbacks.iterator(); mCallbackIterator.hasNext(); ) {
                StateCallback callback = (StateCallback) mCallbackIterator.next();
                callback.onVisibilityChanged();
            }
        }
    }

    public final void notifyStateChanged(RequestState requestState, int imageLoadStatus) {
        // The new state is stored on the passed RequestState even when no callback is notified.
        requestState.imageLoadStatus = imageLoadStatus;
        if (attached && callbacks != null && !callbacks.isEmpty()) {
            // For SUCCESS, the drawable's current bounds are copied into this controller's
            // requestState before the callbacks run, so callbacks read the measured width and
            // height.
            if (imageLoadStatus == ImageLoadStatus.SUCCESS) {
                DraweeHierarchy draw = pipelineController.getHierarchy();
                if (draw != null && (draw.getTopLevelDrawable()) != null) {
                    Rect bounds = draw.getTopLevelDrawable().getBounds();
                    this.requestState.width = bounds.width();
                    this.requestState.height = bounds.height();
                }
            }
            for (Iterator mCallbackIterator = callbacks.iterator(); mCallbackIterator.hasNext(); ) {
                StateCallback callback = (StateCallback) mCallbackIterator.next();
                callback.onStateChanged();
            }
        }
    }

    /**
     * Listeners are created on the first attach and reused across later detach and attach cycles.
     * A reused imageOriginRequestListener only gets the controller's current controllerId.
     */
    public final void setAttached(boolean attach) {
        attached = attach;
        if (attach) {
            if (controllerListener == null) {
                controllerListener = new ImagePerfControllerListener2(clock, requestState, this, enabledSupplier);
            }
            if (producerListener == null) {
                producerListener = new ImageProducerListener(clock, requestState);
            }
            // This must exist before imageOriginRequestListener is built, because that listener takes
            // it as an argument.
            if (imageOriginListener == null) {
                imageOriginListener = new ImageFinishListener(requestState, this);
            }
            if (imageOriginRequestListener == null) {
                imageOriginRequestListener = new ImageOriginRequestListener(pipelineController.getId(), imageOriginListener);
            } else {
                imageOriginRequestListener.controllerId = pipelineController.getId();
            }
            if (forwardingRequestListener == null) {
                forwardingRequestListener = new ForwardingRequestListener(producerListener, imageOriginRequestListener);
            }
            if (imageOriginListener != null) {
                pipelineController.addImageOriginListener(imageOriginListener);
            }
            if (controllerListener != null) {
                // Registration holds the listener group's monitor, the same lock the detach
                // branch uses. Attaching twice without detaching adds controllerListener to the
                // group a second time.
                pipelineController.addControllerListener2(controllerListener);
            }
            if (forwardingRequestListener != null) {
                pipelineController.addRequestListener(forwardingRequestListener);
            }
        } else {
            if (imageOriginListener != null) {
                // The lock order is controller, then forwarding listener. A forwarding listener
                // has imageOriginListener removed from its list; a lone imageOriginListener clears
                // the field; any other listener is left in place.
                pipelineController.removeImageOriginListener(imageOriginListener);
            }
            if (controllerListener != null) {
                // Removal is by index, so only the first occurrence goes; a listener that is
                // not present is ignored.
                pipelineController.removeControllerListener2(controllerListener);
            }
            if (forwardingRequestListener != null) {
                pipelineController.removeRequestListener(forwardingRequestListener);
            }
        }
    }
}
