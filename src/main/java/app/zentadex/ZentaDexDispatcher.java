package app.zentadex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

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
public final class ZentaDexDispatcher extends BaseControllerListener2 implements Closeable {
    /**
     * Per instance, so each instance's events reach its own listener. It stays null until
     * isEnabled first returns true.
     */
    public EventHandler handler;

    public final MonotonicClock clock;

    public final ImageController listener;

    public final Supplier<Boolean> enabledSupplier;

    public final RequestState requestInfo;

    public static final class EventHandler extends Handler {

        public final ImageController listener;

        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            Object obj = msg.obj;
            // Every posted message carries a RequestState, so a message without obj throws here
            // rather than reaching the listener.
            Objects.requireNonNull(obj);
            RequestState requestState = (RequestState) obj;
            // Code 1 goes to notifyStateChanged and code 2 to notifyReleased, with the state value
            // in arg1. Any other code is ignored.
            if (msg.what == 1) {
                ((ImageRequestController) this.listener).notifyStateChanged(requestState, msg.arg1);
            } else if (msg.what == 2) {
                ((ImageRequestController) this.listener).notifyReleased(requestState, msg.arg1);
            }
        }

        public EventHandler(Looper looper, ImageController listener) {
            super(looper);
            this.listener = listener;
        }
    }

    @Override // controller.BaseControllerListener
    public final void onSubmit(String id, Object callerContext, ControllerListener2.Extras callback) {
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.resetTimestamps();
        requestState.submitTimeMs = now;
        requestState.callerId = id;
        requestState.callerContext = callerContext;
        requestState.fetchCallback = callback;
        // The posted message holds this same RequestState object, not a snapshot. Fields written
        // after posting, like loadCount below, may already be visible when the handler runs.
        postEvent(requestState, 0);
        requestState.loadCount = 1;
        requestState.cacheLookupTimeMs = now;
        postFinalEvent(requestState, 1);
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
    public final void postEvent(RequestState requestInfo, int previousState) {
        if (isEnabled()) {
            Handler eventHandler = handler;
            Objects.requireNonNull(eventHandler);
            Message message = eventHandler.obtainMessage();
            message.what = 1;
            message.arg1 = previousState;
            message.obj = requestInfo;
            handler.sendMessage(message);
            return;
        }
        ((ImageRequestController) this.listener).notifyStateChanged(requestInfo, previousState);
    }

    /**
     * Same as postEvent, but posts code 2 and ends in notifyReleased.
     */
    public final void postFinalEvent(RequestState requestInfo, int newState) {
        if (isEnabled()) {
            Handler eventHandler = handler;
            Objects.requireNonNull(eventHandler);
            Message message = eventHandler.obtainMessage();
            message.what = 2;
            message.arg1 = newState;
            message.obj = requestInfo;
            handler.sendMessage(message);
            return;
        }
        ((ImageRequestController) this.listener).notifyReleased(requestInfo, newState);
    }

    @Override // controller.BaseControllerListener
    public final void onRelease(String id, ControllerListener2.Extras callback) {
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.fetchCallback = callback;
        requestState.callerId = id;
        int lifecycleState = requestState.lifecycleState;
        // State 4 is posted only if the recorded lifecycle state is not 3, 5 or 6. State 3 is what
        // onFinalImageSet posts and state 5 is what onFailure posts.
        if (lifecycleState != 3 && lifecycleState != 5 && lifecycleState != 6) {
            requestState.encodedReadyTimeMs = now;
            postEvent(requestState, 4);
        }
        // Release and failure both finish with loadCount 2 and final state 2. Submit uses 1 for
        // both.
        requestState.loadCount = 2;
        requestState.networkTimeMs = now;
        postFinalEvent(requestState, 2);
    }

    @Override // controller.BaseControllerListener
    public final void onFailure(String id, Throwable throwable, ControllerListener2.Extras callback) {
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.fetchCallback = callback;
        requestState.decodeEndTimeMs = now;
        requestState.callerId = id;
        requestState.error = throwable;
        postEvent(requestState, 5);
        requestState.loadCount = 2;
        requestState.networkTimeMs = now;
        postFinalEvent(requestState, 2);
    }

    @Override // controller.BaseControllerListener
    public final void onFinalImageSet(String id, Object callerContext, ControllerListener2.Extras callback) {
        // callerContext must be an ImageInfo or null. Any other type throws ClassCastException.
        ImageInfo imageInfo = (ImageInfo) callerContext;
        long now = this.clock.now();
        RequestState requestState = getRequestInfo();
        requestState.fetchCallback = callback;
        requestState.decodeStartTimeMs = now;
        requestState.drawTimeMs = now;
        requestState.callerId = id;
        requestState.imageInfo = imageInfo;
        postEvent(requestState, 3);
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
    public ZentaDexDispatcher(MonotonicClock clock, RequestState requestInfo, ImageController listener, Supplier enabledSupplier) {
        this.clock = clock;
        this.requestInfo = requestInfo;
        this.listener = listener;
        this.enabledSupplier = enabledSupplier;
    }
}
