/*
 * Holds the data of one image request in public fields that the controller and its listeners read
 * and write directly; the class takes no locks itself. reset() returns all seventeen non-time
 * fields to their start values and calls resetTimestamps() for the ten time fields.
 */
package app.imagepipeline;

import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.backends.pipeline.info.ImageOrigin;
import com.facebook.drawee.backends.pipeline.info.VisibilityState;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.fresco.ui.common.ControllerListener2;

/**
 * Mutable per-request record shared by the controller and its listeners. In it, -1 marks an unset
 * time, size or state.
 */
public final class RequestState {
    public String requestId;
    public String ultimateProducerName;
    public boolean isPrefetch;
    public ImageRequest imageRequest;
    public String controllerId;

    public long submitTimeMs = -1L;
    public long fetchStartTimeMs = -1L;
    public long finalImageSetTimeMs = -1L;
    public long failureTimeMs = -1L;
    public long cancelTimeMs = -1L;
    public long requestStartTimeMs = -1L;
    public long requestEndTimeMs = -1L;
    /**
     * Default imageOrigin is UNKNOWN, and reset() restores it.
     */
    public int imageOrigin = ImageOrigin.UNKNOWN;
    /**
     * Width and height stay -1 until ImageRequestController.notifyStateChanged() handles SUCCESS
     * with a hierarchy and top-level drawable present; they then take that drawable's bounds.
     */
    public int width = -1;
    public int height = -1;
    /**
     * notifyStateChanged() writes its status into the RequestState it is given before any callback
     * runs.
     */
    public int imageLoadStatus = ImageLoadStatus.UNKNOWN;
    public Object callerContext;
    public Throwable error;
    public ImageInfo imageInfo;

    public long visibilityEventTimeMs = -1L;
    public long invisibilityEventTimeMs = -1L;
    public long completionTimeMs = -1L;

    public int visibilityState = VisibilityState.UNKNOWN;
    public ControllerListener2.Extras extras;

    public ImageRequest lowResRequest;
    public ImageRequest thumbnailRequest;
    public ImageRequest[] requestChain;

    /**
     * Restores the initial values listed above: null references, false, imageOrigin UNKNOWN, and
     * -1 for numbers.
     */
    public final void reset() {
        requestId = null;
        imageRequest = null;
        controllerId = null;
        callerContext = null;
        imageInfo = null;
        lowResRequest = null;
        thumbnailRequest = null;
        requestChain = null;
        imageOrigin = ImageOrigin.UNKNOWN;
        ultimateProducerName = null;
        isPrefetch = false;
        width = -1;
        height = -1;
        error = null;
        imageLoadStatus = ImageLoadStatus.UNKNOWN;
        visibilityState = VisibilityState.UNKNOWN;
        extras = null;
        // Time fields are cleared only through resetTimestamps(), so a new time field added there
        // is covered by both methods.
        resetTimestamps();
    }

    /**
     * Clears only the ten time fields. For example, a state with submitTimeMs 500 and width 200
     * keeps width 200 and gets submitTimeMs -1.
     */
    public final void resetTimestamps() {
        requestStartTimeMs = -1L;
        requestEndTimeMs = -1L;
        submitTimeMs = -1L;
        fetchStartTimeMs = -1L;
        finalImageSetTimeMs = -1L;
        failureTimeMs = -1L;
        cancelTimeMs = -1L;
        visibilityEventTimeMs = -1L;
        invisibilityEventTimeMs = -1L;
        completionTimeMs = -1L;
    }
}
