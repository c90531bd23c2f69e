package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoggingInterceptorProvider extends Lambda implements Function2 {
    public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

    public LoggingInterceptorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        o8.a_2 httpLoggingInterceptor = new o8.a_2();
        httpLoggingInterceptor.c = 4;
        return httpLoggingInterceptor;
    }
}
