/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package app.nativeload;

/**
 * Loads one native library by name; NativeLoaderImpl hands every load to the installed delegate.
 */
public interface LoaderDelegate {
    boolean loadLibrary(String libraryName);
}
