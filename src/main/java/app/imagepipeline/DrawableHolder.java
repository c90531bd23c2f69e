package app.imagepipeline;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImageOriginUtils;
import com.facebook.imagepipeline.listener.BaseRequestListener;

/**
 * Request listener that reports where the image of the request with requestKey came from.
 */
public final class DrawableHolder extends BaseRequestListener {
    public String requestKey;

    public final ImageOriginListener listener;

    public DrawableHolder(String requestKey, ImageOriginListener listener) {
        this.requestKey = requestKey;
        this.listener = listener;
    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
        if (listener != null) {
            listener.onImageLoaded(requestKey, ImageOriginUtils.mapProducerNameToImageOrigin(producerName), successful, producerName);
        }
    }
}
