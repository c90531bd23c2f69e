/*
 * Koin singleton definition creating the HTTP logging interceptor that OkHttpClientProvider pulls
 * from the scope and installs on the client.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoggingInterceptorProvider extends Lambda implements Function2 {
    public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

    public LoggingInterceptorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // BODY logs request and response lines, all headers and whole bodies, buffering each body
        // in memory to print it.
        httpLoggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }
}
