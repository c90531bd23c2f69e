package app.actions;

import okhttp3.Response;
import okhttp3.Route;

public final class AuthInterceptor implements okhttp3.Authenticator {
    public static final AuthInterceptor standard = new AuthInterceptor(0);
    public static final AuthInterceptor fallback = new AuthInterceptor(1);

    public final int kind;

    public AuthInterceptor(int kind) {
        this.kind = kind;
    }

    public final okhttp3.Request authenticate(Route route, Response response) {
        switch (kind) {
            case 0:
                return (okhttp3.Request) y7.z_2.m(new AuthHeaderCoroutine(response, null));
            default:
                {
                    return null;
                }
        }
    }
}
