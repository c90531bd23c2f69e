/*
 * Forwards the image pipeline's final-producer event to an ImageOriginListener. ImageOriginUtils
 * maps the producer name to an origin value, which is reported with controllerId, the success flag
 * and the raw name. controllerId is public and mutable, so each event uses the value it holds at
 * that moment.
 */
package app.imagepipeline;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImageOriginUtils;
import com.facebook.imagepipeline.listener.BaseRequestListener;

/**
 * Request listener that reports, for the controller with controllerId, where the image came from.
 */
public final class ImageOriginRequestListener extends BaseRequestListener {
    public String controllerId;

    public final ImageOriginListener listener;

    public ImageOriginRequestListener(String controllerId, ImageOriginListener listener) {
        this.controllerId = controllerId;
        this.listener = listener;
    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
        // A null listener makes this callback do nothing.
        if (listener != null) {
            listener.onImageLoaded(controllerId, ImageOriginUtils.mapProducerNameToImageOrigin(producerName), successful, producerName);
        }
    }
}
