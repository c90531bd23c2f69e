package app.imagepipeline;

/**
 * Marks the object that owns a request's perf state; ZentaDexDispatcher reports to it.
 */
public interface ImageController {
}
