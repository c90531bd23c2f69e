/*
 * Koin singleton definition that builds the Retrofit instance from the shared OkHttpClient and
 * Gson, pointing it at a base URL and registering scalar and JSON converters.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitProvider extends Lambda implements Function2 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies come from the scope, so Retrofit shares the client's interceptor,
        // authenticator and timeouts, and uses the lenient Gson.
        okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) koinScope.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null);
        com.google.gson.Gson gson = (com.google.gson.Gson) koinScope.get(Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null);
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(httpClient);
        // The system property lordavik.baseUrl, when set, replaces the server address.
        okhttp3.HttpUrl baseUrl = okhttp3.HttpUrl.get(System.getProperty("lordavik.baseUrl", "https://shop.example/app/"));
        // Retrofit's own check: a base URL not ending in / throws IllegalArgumentException here.
        builder.baseUrl(baseUrl);
        // Retrofit asks converter factories in order, so strings and primitives go to the scalars
        // converter and every other type falls through to Gson; putting Gson first would send
        // strings through Gson.
        builder.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        return builder.build();
    }
}
