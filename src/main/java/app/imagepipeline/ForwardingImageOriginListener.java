/*
 * Forwards each onImageLoaded call to the listeners given to the constructor, in that order. Null
 * entries are skipped, and an exception from one listener is logged so that the rest still run.
 */
package app.imagepipeline;

import com.facebook.common.logging.FLog;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Image origin listener that forwards calls to multiple ImageOriginListeners.
 */
public final class ForwardingImageOriginListener implements ImageOriginListener {

  public final ArrayList listeners;

  public ForwardingImageOriginListener(ImageOriginListener... listeners) {
    this.listeners = new ArrayList<>(listeners.length);
    Collections.addAll(this.listeners, listeners);
  }

  @Override
  public synchronized void onImageLoaded(
      String controllerId,
      int imageOrigin,
      boolean successful,
      String ultimateProducerName) {
    // The size is read once before the loop, and the whole pass holds this object's monitor
    // because the method is synchronized.
    for (int i = 0, size = listeners.size(); i < size; ++i) {
      ImageOriginListener listener = (ImageOriginListener) listeners.get(i);
      if (listener == null) {
        continue;
      }
      try {
        listener.onImageLoaded(
            controllerId, imageOrigin, successful, ultimateProducerName);
      } catch (Exception e) {
        FLog.e("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
      }
    }
  }
}
