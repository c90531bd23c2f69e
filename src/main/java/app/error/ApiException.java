/*
 * Checked exception that pairs an integer code with the cause it wraps.
 */
package app.error;

public final class ApiException extends Exception {
    public final int code;

    public ApiException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
