/*
 * Both methods take no arguments, so implementers fetch any changed state themselves.
 */
package app.imagepipeline;

/**
 * Told by ImageRequestController when an image request changes state or is released.
 */
public interface StateCallback {
    void onVisibilityChanged();

    void onStateChanged();
}
