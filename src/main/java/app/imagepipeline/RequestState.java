package app.imagepipeline;

import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.fresco.ui.common.ControllerListener2;

/**
 * Mutable per-request record shared by the controller and its listeners. In it, -1 marks an unset
 * time, size, state or count.
 */
public final class RequestState {
    public String cacheKey;
    public String encodedCacheKey;
    public boolean isPrefetch;
    public ImageRequest imageRequest;
    public String callerId;

    public long submitTimeMs = -1L;
    public long fetchStartTimeMs = -1L;
    public long decodeStartTimeMs = -1L;
    public long decodeEndTimeMs = -1L;
    public long encodedReadyTimeMs = -1L;
    public long cacheHitTimeMs = -1L;
    public long drawTimeMs = -1L;
    /**
     * Default priority is 1, and reset() restores it.
     */
    public int priority = 1;
    public int width = -1;
    public int height = -1;
    public int lifecycleState = -1;
    public Object callerContext;
    public Throwable error;
    public ImageInfo imageInfo;

    public long cacheLookupTimeMs = -1L;
    public long networkTimeMs = -1L;
    public long completionTimeMs = -1L;

    public int loadCount = -1;
    public ControllerListener2.Extras fetchCallback;

    public ImageRequest lowResRequest;
    public ImageRequest thumbnailRequest;
    public ImageRequest[] requestChain;

    /**
     * Restores the initial values listed above: null references, false, priority 1, and -1 for
     * numbers.
     */
    public final void reset() {
        cacheKey = null;
        imageRequest = null;
        callerId = null;
        callerContext = null;
        imageInfo = null;
        lowResRequest = null;
        thumbnailRequest = null;
        requestChain = null;
        priority = 1;
        encodedCacheKey = null;
        isPrefetch = false;
        width = -1;
        height = -1;
        error = null;
        lifecycleState = -1;
        loadCount = -1;
        fetchCallback = null;
        resetTimestamps();
    }

    /**
     * Clears the times only; keys, requests, size and state keep their values.
     */
    public final void resetTimestamps() {
        cacheHitTimeMs = -1L;
        drawTimeMs = -1L;
        submitTimeMs = -1L;
        fetchStartTimeMs = -1L;
        decodeStartTimeMs = -1L;
        decodeEndTimeMs = -1L;
        encodedReadyTimeMs = -1L;
        cacheLookupTimeMs = -1L;
        networkTimeMs = -1L;
        completionTimeMs = -1L;
    }
}
