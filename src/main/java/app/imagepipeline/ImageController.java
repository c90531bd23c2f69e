package app.imagepipeline;

/**
 * Marks the object that owns a request's perf state; ImagePerfControllerListener2 reports to it.
 */
public interface ImageController {
}
