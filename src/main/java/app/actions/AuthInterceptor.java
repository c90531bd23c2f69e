package app.actions;

import e8.g0_2;

public final class AuthInterceptor implements e8.c_2 {
    public static final AuthInterceptor standard = new AuthInterceptor(0);
    public static final AuthInterceptor fallback = new AuthInterceptor(1);

    public final int kind;

    public AuthInterceptor(int kind) {
        this.kind = kind;
    }

    public final e8.c0_2 a(g0_2 response) {
        switch (kind) {
            case 0:
                return (e8.c0_2) y7.z_2.m(new AuthHeaderCoroutine(response, null));
            default:
                {
                    int ignoredValue = e8.b_2.a;
                    return null;
                }
        }
    }
}
