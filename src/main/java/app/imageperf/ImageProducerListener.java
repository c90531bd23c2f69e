/*
 * Records request timing and identity from pipeline events onto one shared RequestState. It stamps
 * times with the injected monotonic clock, so the start and end stamps can be subtracted to get a
 * duration. Start sets requestStartTimeMs, and each terminal event overwrites requestEndTimeMs and
 * requestId, so the state holds whichever event reported last.
 */
package app.imageperf;

import app.imagepipeline.RequestState;

import com.facebook.imagepipeline.listener.BaseRequestListener;

import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.common.time.MonotonicClock;

public final class ImageProducerListener extends BaseRequestListener {

    /**
     * Being monotonic, the clock is unaffected by wall-clock changes, so end is never earlier than
     * start; a start at 1000 and an end at 1250 give 250 ms.
     */
    public final MonotonicClock clock;

    public final RequestState requestInfo;

    public ImageProducerListener(MonotonicClock clock, RequestState requestInfo) {
        this.clock = clock;
        this.requestInfo = requestInfo;
    }

    @Override // BaseRequestListener
    public final void onRequestCancellation(String requestId) {
        // Cancellation, failure and success all stamp requestEndTimeMs. Cancellation leaves
        // imageRequest and isPrefetch as they were.
        this.requestInfo.requestEndTimeMs = this.clock.now();
        this.requestInfo.requestId = requestId;
    }

    @Override // BaseRequestListener
    public final void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        // Failure stores the same fields as success; the throwable itself is not kept.
        this.requestInfo.requestEndTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.requestId = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }

    @Override // BaseRequestListener
    public final void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        this.requestInfo.requestEndTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.requestId = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }

    @Override // BaseRequestListener
    public final void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        // The start stamps requestStartTimeMs instead of requestEndTimeMs, and is the only producer
        // event that records callerContext.
        this.requestInfo.requestStartTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.callerContext = callerContext;
        this.requestInfo.requestId = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }
}
