/*
 * Supplies the retry request for an HTTP authentication challenge. Given the challenged response,
 * it reads the stored user name and password from shared preferences and returns a copy of that
 * response's request with a Basic Authorization header, or null when no user name is stored. It is
 * a suspend lambda with no suspension points, run to completion by runBlocking in AuthInterceptor,
 * so invoke makes a fresh instance and calls invokeSuspend directly.
 */
package app.actions;

import android.content.SharedPreferences;

import app.preferences.AppPreferences;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * builds a copy of the request with a Basic authorization header from the stored user name and password
 * */
@DebugMetadata(c = "com.lordavik.app.services.ModuleProviderKt$provideOkHttpClient$1$1", f = "ModuleProvider.kt", l = {}, m = "invokeSuspend")
public final class AuthHeaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the challenged response, not a client; its request() is the request that gets copied.
    public final Response $client;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AuthHeaderCoroutine($client, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        return new AuthHeaderCoroutine($client, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resume value is a failure; with the Unit passed from invoke it does
        // nothing.
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = AppPreferences.sharedPreference;
        okhttp3.Request request = null;
        // AppPreferences.sharedPreference must be initialised before any challenge arrives,
        // otherwise this throws UninitializedPropertyAccessException instead of returning a
        // request.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        CharSequence storedUserName = sharedPreferences.getString("userNameKey", "");
        // An empty or missing user name leaves request null, which tells OkHttp to stop retrying
        // and hand the 401 response to the caller.
        if (!(storedUserName == null || storedUserName.length() == 0)) {
            okhttp3.Request original = $client.request();
            Objects.requireNonNull(original);
            okhttp3.Request.Builder builder = original.newBuilder();
            SharedPreferences sharedPreferences2 = AppPreferences.sharedPreference;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String userName = String.valueOf(sharedPreferences2.getString("userNameKey", ""));
            SharedPreferences sharedPreferences3 = AppPreferences.sharedPreference;
            if (sharedPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String password = String.valueOf(sharedPreferences3.getString("passwordKey", null));
            Charset charset = StandardCharsets.ISO_8859_1;
            // Credentials.basic joins user and password with a colon, encodes them in ISO-8859-1
            // and then Base64; for example, user a and password b give the header value Basic
            // YTpi.
            builder.header("Authorization", okhttp3.Credentials.basic(userName, password, charset));
            request = builder.build();
        }
        return request;
    }

    public AuthHeaderCoroutine(Response response, Continuation<? super AuthHeaderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        $client = response;
    }
}
