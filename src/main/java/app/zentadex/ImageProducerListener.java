package app.zentadex;

import app.imagepipeline.RequestState;

import producer.BaseProducerListener;

import com.facebook.imagepipeline.request.ImageRequest;

import time.Clock;

/**
 * Only writes fields on the shared RequestState and never notifies a listener. Each call
 * overwrites the previous values, so the latest producer event wins.
 */
public final class ImageProducerListener extends BaseProducerListener {

    public final Clock clock;

    public final RequestState requestInfo;

    public ImageProducerListener(Clock clock, RequestState requestInfo) {
        this.clock = clock;
        this.requestInfo = requestInfo;
    }

    @Override // producer.BaseProducerListener
    public final void onProducerCancellation(String requestId) {
        // Cancellation, failure and finish all stamp drawTimeMs. Cancellation leaves imageRequest
        // and isPrefetch as they were.
        this.requestInfo.drawTimeMs = this.clock.now();
        this.requestInfo.cacheKey = requestId;
    }

    @Override // producer.BaseProducerListener
    public final void onProducerFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        this.requestInfo.drawTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.cacheKey = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }

    @Override // producer.BaseProducerListener
    public final void onProducerFinish(ImageRequest request, String requestId, boolean isPrefetch) {
        this.requestInfo.drawTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.cacheKey = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }

    @Override // producer.BaseProducerListener
    public final void onProducerSuccess(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        // Success stamps cacheHitTimeMs instead of drawTimeMs, and is the only producer event that
        // records callerContext.
        this.requestInfo.cacheHitTimeMs = this.clock.now();
        this.requestInfo.imageRequest = request;
        this.requestInfo.callerContext = callerContext;
        this.requestInfo.cacheKey = requestId;
        this.requestInfo.isPrefetch = isPrefetch;
    }
}
