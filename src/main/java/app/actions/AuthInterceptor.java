/*
 * OkHttp authenticator with two variants chosen by kind: kind 0 (standard) answers a challenge by
 * running AuthHeaderCoroutine synchronously, and any other kind (fallback) declines.
 */
package app.actions;

import java.io.InterruptedIOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthInterceptor implements okhttp3.Authenticator {
    public static final AuthInterceptor standard = new AuthInterceptor(0);
    public static final AuthInterceptor fallback = new AuthInterceptor(1);

    public final int kind;

    public AuthInterceptor(int kind) {
        this.kind = kind;
    }

    public final okhttp3.Request authenticate(Route route, Response response) throws InterruptedIOException {
        switch (kind) {
            case 0:
                try {
                    // runBlocking holds OkHttp's calling thread until the coroutine returns; an
                    // interrupt is rethrown as InterruptedIOException so it fits OkHttp's
                    // IOException contract.
                    return (okhttp3.Request) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthHeaderCoroutine(response, null));
                } catch (InterruptedException e) {
                    throw new InterruptedIOException(e.getMessage());
                }
            default:
                {
                    // Returning null makes OkHttp stop and return the challenge response as the
                    // result.
                    return null;
                }
        }
    }
}
