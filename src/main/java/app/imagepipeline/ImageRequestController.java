package app.imagepipeline;

import android.graphics.Rect;

import controller.PipelineController;
import drawee.DrawableHierarchy;
import app.zentadex.ImageFinishListener;
import app.zentadex.ZentaDexDispatcher;
import app.zentadex.ImageProducerListener;
import listener.ListenerGroup;
import pipeline.ImagePipeline;
import requestlistener.CombinedRequestListener;
import com.facebook.common.internal.Supplier;
import supplier.Suppliers;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the state of an image request from a pipeline controller and notifies the
 * registered callbacks when it changes.
 */
public final class ImageRequestController implements ImageController {
    public final ImagePipeline imagePipeline;
    public final PipelineController pipelineController;
    public final RequestState requestState;
    public final Supplier<Boolean> visibilitySupplier;
    /**
     * Both notify methods do nothing while this is null or empty, or while the controller is
     * detached.
     */
    public CopyOnWriteArrayList callbacks;
    public boolean attached;
    public CombinedRequestListener drawableListener;
    public ImageFinishListener requestListener;
    public ImageProducerListener imageListener;
    public ZentaDexDispatcher loggingListener;
    public DrawableHolder drawableHolder;

    public ImageRequestController(ImagePipeline imagePipeline, PipelineController pipelineController) {
        // Visibility always comes from Suppliers.DEFAULT_BOOLEAN; no constructor accepts another
        // supplier.
        Supplier visibilitySupplier = Suppliers.DEFAULT_BOOLEAN;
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
                DrawableHierarchy draw = pipelineController.hierarchy;
                if (draw != null && (draw.getDrawable()) != null) {
                    Rect bounds = draw.getDrawable().getBounds();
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
                drawableHolder = new DrawableHolder(pipelineController.requestKey, requestListener);
            } else {
                drawableHolder.requestKey = pipelineController.requestKey;
            }
            if (drawableListener == null) {
                drawableListener = new CombinedRequestListener(imageListener, drawableHolder);
            }
            if (requestListener != null) {
                pipelineController.addImageOriginListener(requestListener);
            }
            if (loggingListener != null) {
                ListenerGroup listenerGroup = pipelineController.listenerGroup;
                // Registration holds the ListenerGroup monitor, the same lock the detach branch
                // uses. Attaching twice without detaching adds loggingListener to the group a
                // second time.
                synchronized (listenerGroup) {
                    listenerGroup.listeners.add(loggingListener);
                }
            }
            if (drawableListener != null) {
                pipelineController.addRequestListener(drawableListener);
            }
        } else {
            if (requestListener != null) {
                // The lock order is controller, then forwarding listener. A forwarding listener
                // has requestListener removed from its list; a lone requestListener clears the
                // field; any other listener is left in place.
                synchronized (pipelineController) {
                    ImageOriginListener originListener = pipelineController.imageOriginListener;
                    if (originListener instanceof ForwardingImageOriginListener) {
                        ForwardingImageOriginListener forwardingListener =
                                (ForwardingImageOriginListener) originListener;
                        synchronized (forwardingListener) {
                            forwardingListener.listeners.remove(requestListener);
                        }
                    } else if (originListener == requestListener) {
                        pipelineController.imageOriginListener = null;
                    }
                }
            }
            if (loggingListener != null) {
                ListenerGroup listenerGroup = pipelineController.listenerGroup;
                synchronized (listenerGroup) {
                    // Removal is by index, so only the first occurrence goes; a listener that is
                    // not present is ignored.
                    int index = listenerGroup.listeners.indexOf(loggingListener);
                    if (index != -1) {
                        listenerGroup.listeners.remove(index);
                    }
                }
            }
            if (drawableListener != null) {
                pipelineController.removeRequestListener(drawableListener);
            }
        }
    }
}
