/*
 * Receives the final origin report for an image load and copies it onto a RequestState that other
 * listeners also fill. It then asks the controller to publish that state with ORIGIN_AVAILABLE.
 */
package app.imageperf;

import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import app.imagepipeline.ImageRequestController;
import app.imagepipeline.RequestState;

/**
 * Stores the origin details on the shared RequestState, then notifies ImageLoadStatus.ORIGIN_AVAILABLE.
 */
public final class ImageFinishListener implements ImageOriginListener {

    public final RequestState requestInfo;

    public final ImageRequestController controller;

    public ImageFinishListener(RequestState requestInfo, ImageRequestController controller) {
        this.requestInfo = requestInfo;
        this.controller = controller;
    }

    @Override // ImageOriginListener
    public final void onImageLoaded(String controllerId, int imageOrigin, boolean successful, String ultimateProducerName) {
        // The controllerId and successful arguments are not stored; only the origin and the
        // producer name reach the shared state.
        this.requestInfo.imageOrigin = imageOrigin;
        this.requestInfo.ultimateProducerName = ultimateProducerName;
        this.controller.notifyStateChanged(this.requestInfo, ImageLoadStatus.ORIGIN_AVAILABLE);
    }
}
