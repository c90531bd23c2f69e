package app.zentadex;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import app.imagepipeline.ImageRequestController;
import app.imagepipeline.RequestState;

/**
 * Stores the origin details on the shared RequestState, then notifies state 1.
 */
public final class ImageFinishListener implements ImageOriginListener {

    public final RequestState requestInfo;

    public final ImageRequestController listener;

    public ImageFinishListener(RequestState requestInfo, ImageRequestController listener) {
        this.requestInfo = requestInfo;
        this.listener = listener;
    }

    @Override // ImageOriginListener
    public final void onImageLoaded(String id, int imageOrigin, boolean isPlaceholderShown, String imageOriginSubcategory) {
        // imageOrigin is kept in priority and the subcategory in encodedCacheKey.
        this.requestInfo.priority = imageOrigin;
        this.requestInfo.encodedCacheKey = imageOriginSubcategory;
        // Called directly on the caller's thread; no handler is involved.
        this.listener.notifyStateChanged(this.requestInfo, 1);
    }
}
