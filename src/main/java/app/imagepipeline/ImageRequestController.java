package app.imagepipeline;

import android.graphics.Rect;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import app.zentadex.ImageFinishListener;
import app.zentadex.ZentaDexDispatcher;
import app.zentadex.ImageProducerListener;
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
    public final MonotonicClock imagePipeline;
    public final PipelineDraweeController pipelineController;
    public final RequestState requestState;
    public final Supplier<Boolean> visibilitySupplier;
    /**
     * Both notify methods do nothing while this is null or empty, or while the controller is
     * detached.
     */
    public CopyOnWriteArrayList callbacks;
    public boolean attached;
    public ForwardingRequestListener drawableListener;
    public ImageFinishListener requestListener;
    public ImageProducerListener imageListener;
    public ZentaDexDispatcher loggingListener;
    public DrawableHolder drawableHolder;

    public ImageRequestController(MonotonicClock imagePipeline, PipelineDraweeController pipelineController) {
        // Visibility always comes from Suppliers.BOOLEAN_FALSE; no constructor accepts another
        // supplier.
        Supplier visibilitySupplier = Suppliers.BOOLEAN_FALSE;
        this.imagePipeline = imagePipeline;
        this.pipelineController = pipelineController;
        requestState = new RequestState();
        this.visibilitySupplier = visibilitySupplier;
    }

    /**
     * Both parameters are ignored, and every callback gets onReleased() whatever the state.
     */
    public final void notifyReleased(RequestState requestState, int lastState) {
        if (attached && callbacks != null && !callbacks.isEmpty()) {
            for (Iterator mCallbackIterator = callbacks.iterator(); mCallbackIterator.hasNext(); ) {
                StateCallback callback = (StateCallback) mCallbackIterator.next();
                callback.onReleased();
            }
        }
    }

    public final void notifyStateChanged(RequestState requestState, int lastState) {
        // The new state is stored on the passed RequestState even when no callback is notified.
        requestState.lifecycleState = lastState;
        if (attached && callbacks != null && !callbacks.isEmpty()) {
            // For state 3, the drawable's current bounds are copied into this controller's
            // requestState before the callbacks run, so callbacks read the measured width and
            // height.
            if (lastState == 3) {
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
     * A reused drawableHolder only gets the controller's current requestKey.
     */
    public final void setAttached(boolean attach) {
        attached = attach;
        if (attach) {
            if (loggingListener == null) {
                loggingListener = new ZentaDexDispatcher(imagePipeline, requestState, this, visibilitySupplier);
            }
            if (imageListener == null) {
                imageListener = new ImageProducerListener(imagePipeline, requestState);
            }
            // This must exist before drawableHolder is built, because drawableHolder takes it as
            // an argument.
            if (requestListener == null) {
                requestListener = new ImageFinishListener(requestState, this);
            }
            if (drawableHolder == null) {
                drawableHolder = new DrawableHolder(pipelineController.getId(), requestListener);
            } else {
                drawableHolder.requestKey = pipelineController.getId();
            }
            if (drawableListener == null) {
                drawableListener = new ForwardingRequestListener(imageListener, drawableHolder);
            }
            if (requestListener != null) {
                pipelineController.addImageOriginListener(requestListener);
            }
            if (loggingListener != null) {
                // Registration holds the listener group's monitor, the same lock the detach
                // branch uses. Attaching twice without detaching adds loggingListener to the group
                // a second time.
                pipelineController.addControllerListener2(loggingListener);
            }
            if (drawableListener != null) {
                pipelineController.addRequestListener(drawableListener);
            }
        } else {
            if (requestListener != null) {
                // The lock order is controller, then forwarding listener. A forwarding listener
                // has requestListener removed from its list; a lone requestListener clears the
                // field; any other listener is left in place.
                pipelineController.removeImageOriginListener(requestListener);
            }
            if (loggingListener != null) {
                // Removal is by index, so only the first occurrence goes; a listener that is
                // not present is ignored.
                pipelineController.removeControllerListener2(loggingListener);
            }
            if (drawableListener != null) {
                pipelineController.removeRequestListener(drawableListener);
            }
        }
    }
}
