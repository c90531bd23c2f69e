package app.zentadex;

import app.imagepipeline.RequestState;

import com.facebook.imagepipeline.listener.BaseRequestListener;

import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.common.time.MonotonicClock;

/**
 * Only writes fields on the shared RequestState and never notifies a listener. Each call
 * overwrites the previous values, so the latest producer event wins.
 */
public final class ImageProducerListener extends BaseRequestListener {

    public final MonotonicClock clock;

    public final RequestState requestInfo;

    public ImageProducerListener(MonotonicClock clock, RequestState requestInfo) {
        this.clock = clock;
        this.requestInfo = requestInfo;
    }

    @Override // BaseRequestListener
    public final void onRequestCancellation(String requestId) {
        // Cancellation, failure and finish all stamp drawTimeMs. Cancellation leaves imageRequest
        // and isPrefetch as they were.
        this.requestInfo.drawTimeMs = this.clock.now();
        this.requestInfo.cacheKey = requestId;
    }

    @Override // BaseRequestListener
    public final void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        this.requestInfo.drawTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.cacheKey = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }

    @Override // BaseRequestListener
    public final void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        this.requestInfo.drawTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.cacheKey = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }

    @Override // BaseRequestListener
    public final void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        // Success stamps cacheHitTimeMs instead of drawTimeMs, and is the only producer event that
        // records callerContext.
        this.requestInfo.cacheHitTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.callerContext = callerContext;
        this.requestInfo.cacheKey = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }
}
