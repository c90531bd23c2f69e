/*
 * Koin singleton definition that assembles the app's OkHttpClient: it fetches the logging
 * interceptor from the scope, starts from OkHttp defaults, then sets redirects, timeouts, retry
 * and AuthInterceptor.standard as authenticator. On API levels below 22 it also installs a TLS 1.2
 * SSLContext wrapped in Tls12SocketFactory and an explicit list of connection specs, logging and
 * carrying on if that setup throws.
 */
package app.actions;

import android.os.Build;
import android.util.Log;

import okhttp3.TlsVersion;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * okHttp client by AuthInterceptor
 * */
public final class OkHttpClientProvider extends Lambda implements Function2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving from the scope returns the logging singleton, creating it on first use.
        okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) koinScope.get(Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class), null, null);
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "interceptor");
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.OkHttpClient.Builder builder = okHttpClient.newBuilder();
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        // Added as an application interceptor, so it sees each call once and not the redirect or
        // authentication follow-ups OkHttp makes beneath it.
        builder.addInterceptor(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each get their own 30-second limit rather than one limit for the
        // whole call.
        builder.connectTimeout(30, unit);
        builder.readTimeout(30, unit);
        builder.writeTimeout(30, unit);
        builder.retryOnConnectionFailure(true);
        // When a server answers 401, OkHttp asks AuthInterceptor.standard for a retry request.
        builder.authenticator(AuthInterceptor.standard);
        // Android before 5.1 does not enable TLS 1.2 by default
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null key managers, trust managers and random source make init fall back to the
                // platform defaults.
                sc.init(null, null, null);
                SSLSocketFactory socketFactory = sc.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(socketFactory, "sc.socketFactory");
                builder.sslSocketFactory(new Tls12SocketFactory(socketFactory));
                okhttp3.ConnectionSpec modernTls = okhttp3.ConnectionSpec.MODERN_TLS;
                okhttp3.ConnectionSpec.Builder specBuilder = new okhttp3.ConnectionSpec.Builder(modernTls);
                specBuilder.tlsVersions(TlsVersion.TLS_1_2);
                okhttp3.ConnectionSpec build = specBuilder.build();
                // The specs are tried in list order, so the TLS 1.2-only spec comes before
                // COMPATIBLE_TLS; CLEARTEXT must be in the list or plain http URLs are refused.
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(build);
                okhttp3.ConnectionSpec connectionSpec = okhttp3.ConnectionSpec.COMPATIBLE_TLS;
                Intrinsics.checkNotNullExpressionValue(connectionSpec, "COMPATIBLE_TLS");
                arrayList.add(connectionSpec);
                okhttp3.ConnectionSpec connectionSpec2 = okhttp3.ConnectionSpec.CLEARTEXT;
                Intrinsics.checkNotNullExpressionValue(connectionSpec2, "CLEARTEXT");
                arrayList.add(connectionSpec2);
                builder.connectionSpecs(arrayList);

            } catch (Exception e) {
                // On failure the builder keeps whatever was set before the exception, and a client
                // is still built and returned.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", e);
            }
        }
        return builder.build();
    }
}
