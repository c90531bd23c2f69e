/*
 * Turns image controller callbacks (submit, failure, final image set and release) into timestamped
 * writes to one RequestState, and forwards each change to the ImageController as a load-status or
 * visibility event. Every callback takes one clock reading, stores it in the record, then calls
 * postEvent and, except in onFinalImageSet, postVisibilityEvent. Those post methods choose queued
 * or direct delivery through isEnabled. The first time isEnabled answers true, it also starts the
 * single handler thread. close only resets the record.
 */
package app.imageperf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.backends.pipeline.info.VisibilityState;
import com.facebook.fresco.ui.common.BaseControllerListener2;
import com.facebook.fresco.ui.common.ControllerListener2;

import com.facebook.imagepipeline.image.ImageInfo;

import app.imagepipeline.ImageController;
import app.imagepipeline.ImageRequestController;
import app.imagepipeline.RequestState;

import java.io.Closeable;
import java.util.Objects;

import com.facebook.common.internal.Supplier;

import com.facebook.common.time.MonotonicClock;

/**
 * Records request timing into one shared RequestState and passes each state change to the
 * ImageController. When enabled, delivery goes through a background handler thread. When disabled,
 * the listener is called directly on the calling thread.
 */
public final class ImagePerfControllerListener2 extends BaseControllerListener2 implements Closeable {
    /**
     * Per instance, so each instance's events reach its own listener. It stays null until
     * isEnabled first returns true.
     */
    public EventHandler handler;

    /**
     * The only time source for the record. Each callback reads it once, so every field it writes
     * in that call holds the same value.
     */
    public final MonotonicClock clock;

    /**
     * Cast to ImageRequestController wherever it is notified, so any other ImageController
     * implementation throws ClassCastException at the first event.
     */
    public final ImageController listener;

    /**
     * Consulted on every post, so a change takes effect from the next event. Messages already
     * queued are still delivered.
     */
    public final Supplier<Boolean> enabledSupplier;

    /**
     * Handed in by the constructor's caller and written here without locking, while queued
     * messages point at the same object.
     */
    public final RequestState requestInfo;

    /**
     * Bound to the handler thread's looper, so queued events reach the listener on that thread and
     * in the order they were sent.
     */
    public static final class EventHandler extends Handler {

        public final ImageController listener;

        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            Object obj = msg.obj;
            // Every posted message carries a RequestState, so a message without obj throws here
            // rather than reaching the listener.
            Objects.requireNonNull(obj);
            RequestState requestState = (RequestState) obj;
            // Code 1 goes to notifyStateChanged and code 2 to notifyVisibilityChanged, with the
            // state value in arg1. Any other code is ignored.
            if (msg.what == 1) {
                ((ImageRequestController) this.listener).notifyStateChanged(requestState, msg.arg1);
            } else if (msg.what == 2) {
                ((ImageRequestController) this.listener).notifyVisibilityChanged(requestState, msg.arg1);
            }
        }

        public EventHandler(Looper looper, ImageController listener) {
            super(looper);
            this.listener = listener;
        }
    }

    @Override // BaseControllerListener2
    public final void onSubmit(String id, Object callerContext, ControllerListener2.Extras extras) {
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        // Runs before the new fields are written, because getRequestInfo returns the record the
        // previous request already filled.
        requestState.resetTimestamps();
        requestState.submitTimeMs = now;
        requestState.controllerId = id;
        requestState.callerContext = callerContext;
        requestState.extras = extras;
        // The posted message holds this same RequestState object, not a snapshot. Fields written
        // after posting, like visibilityState below, may already be visible when the handler runs.
        postEvent(requestState, ImageLoadStatus.REQUESTED);
        requestState.visibilityState = VisibilityState.VISIBLE;
        requestState.visibilityEventTimeMs = now;
        postVisibilityEvent(requestState, VisibilityState.VISIBLE);
    }

    public final RequestState getRequestInfo() {
        // Boolean.FALSE.booleanValue() is always false, so this always returns the shared
        // requestInfo. Every callback writes into the same object.
        return Boolean.FALSE.booleanValue() ? new RequestState() : this.requestInfo;
    }

    public final boolean isEnabled() {
        boolean enabled = this.enabledSupplier.get().booleanValue();
        // The thread and handler are created at most once per check under the lock. The outer null
        // test skips locking once the handler exists.
        if (enabled && handler == null) {
            synchronized (this) {
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread("ImagePerfControllerListener2Thread");
                    handlerThread.start();
                    Looper looper = handlerThread.getLooper();
                    // getLooper waits until the started thread has prepared its looper. It returns
                    // null only if the thread is not alive.
                    Objects.requireNonNull(looper);
                    // The handler uses the new thread's looper, so handleMessage runs on that
                    // thread rather than on the caller's.
                    handler = new EventHandler(looper, this.listener);
                }
            }
        }
        return enabled;
    }

    /**
     * Posts code 1 asynchronously when enabled, otherwise notifies synchronously. The enabled flag
     * is read again on every call.
     */
    public final void postEvent(RequestState requestInfo, int imageLoadStatus) {
        if (isEnabled()) {
            Handler eventHandler = handler;
            Objects.requireNonNull(eventHandler);
            // obtainMessage reuses a pooled Message that is already targeted at this handler.
            Message message = eventHandler.obtainMessage();
            message.what = 1;
            // arg1 carries the status, for example ImageLoadStatus.REQUESTED from onSubmit or
            // SUCCESS from onFinalImageSet.
            message.arg1 = imageLoadStatus;
            message.obj = requestInfo;
            handler.sendMessage(message);
            return;
        }
        ((ImageRequestController) this.listener).notifyStateChanged(requestInfo, imageLoadStatus);
    }

    /**
     * Same as postEvent, but posts code 2 and ends in notifyVisibilityChanged.
     */
    public final void postVisibilityEvent(RequestState requestInfo, int visibilityState) {
        if (isEnabled()) {
            Handler eventHandler = handler;
            Objects.requireNonNull(eventHandler);
            Message message = eventHandler.obtainMessage();
            message.what = 2;
            // arg1 is VisibilityState.VISIBLE from onSubmit, or INVISIBLE from onRelease and
            // onFailure.
            message.arg1 = visibilityState;
            message.obj = requestInfo;
            handler.sendMessage(message);
            return;
        }
        ((ImageRequestController) this.listener).notifyVisibilityChanged(requestInfo, visibilityState);
    }

    @Override // BaseControllerListener2
    public final void onRelease(String id, ControllerListener2.Extras extras) {
        // For example, with the recorded status SUCCESS only INVISIBLE is posted. With any status
        // outside SUCCESS, ERROR and DRAW, such as REQUESTED, cancelTimeMs becomes now and
        // CANCELED is posted before INVISIBLE.
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.extras = extras;
        requestState.controllerId = id;
        // This class never writes imageLoadStatus, so the check depends on what other code last
        // stored in the shared record.
        int imageLoadStatus = requestState.imageLoadStatus;
        // CANCELED is posted only if the recorded status is not SUCCESS, ERROR or DRAW. SUCCESS is
        // what onFinalImageSet posts and ERROR is what onFailure posts.
        if (imageLoadStatus != ImageLoadStatus.SUCCESS && imageLoadStatus != ImageLoadStatus.ERROR
                && imageLoadStatus != ImageLoadStatus.DRAW) {
            requestState.cancelTimeMs = now;
            postEvent(requestState, ImageLoadStatus.CANCELED);
        }
        // Release and failure both end with the image INVISIBLE; submit makes it VISIBLE.
        requestState.visibilityState = VisibilityState.INVISIBLE;
        requestState.invisibilityEventTimeMs = now;
        postVisibilityEvent(requestState, VisibilityState.INVISIBLE);
    }

    @Override // BaseControllerListener2
    public final void onFailure(String id, Throwable throwable, ControllerListener2.Extras extras) {
        // Failure posts ERROR with no status check and keeps the throwable in error. Unlike
        // onFinalImageSet, it leaves requestEndTimeMs untouched.
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.extras = extras;
        requestState.failureTimeMs = now;
        requestState.controllerId = id;
        requestState.error = throwable;
        postEvent(requestState, ImageLoadStatus.ERROR);
        requestState.visibilityState = VisibilityState.INVISIBLE;
        requestState.invisibilityEventTimeMs = now;
        postVisibilityEvent(requestState, VisibilityState.INVISIBLE);
    }

    @Override // BaseControllerListener2
    public final void onFinalImageSet(String id, Object info, ControllerListener2.Extras extras) {
        // info must be an ImageInfo or null. Any other type throws ClassCastException.
        ImageInfo imageInfo = (ImageInfo) info;
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.extras = extras;
        // Both end times get the same reading, so for a successful request requestEndTimeMs minus
        // submitTimeMs equals finalImageSetTimeMs minus submitTimeMs.
        requestState.finalImageSetTimeMs = now;
        requestState.requestEndTimeMs = now;
        requestState.controllerId = id;
        requestState.imageInfo = imageInfo;
        // No visibility event follows, so visibilityState keeps whatever value it had, which is
        // VISIBLE after onSubmit.
        postEvent(requestState, ImageLoadStatus.SUCCESS);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Only the shared record is reset. The handler thread keeps running.
        RequestState requestInfo = getRequestInfo();
        requestInfo.reset();
    }

    /**
     * enabledSupplier must yield a Boolean. A null result would throw when unboxed in isEnabled.
     */
    public ImagePerfControllerListener2(MonotonicClock clock, RequestState requestInfo, ImageController listener, Supplier enabledSupplier) {
        // requestInfo is kept by reference, so the caller's object is the one every callback
        // mutates and close resets.
        this.clock = clock;
        this.requestInfo = requestInfo;
        this.listener = listener;
        this.enabledSupplier = enabledSupplier;
    }
}
