package app.actions;

import android.content.SharedPreferences;

import app.preferences.AppPreferences;
import e8.g0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * builds a copy of the request with a Basic authorization header from the stored user name and password
 * */
@DebugMetadata(c = "com.lordavik.app.services.ModuleProviderKt$provideOkHttpClient$1$1", f = "ModuleProvider.kt", l = {}, m = "invokeSuspend")
public final class AuthHeaderCoroutine extends m7.h_2 implements Function2 {
    public final g0_2 $client;

    @Override
    public final Continuation<Unit> b(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AuthHeaderCoroutine($client, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        return new AuthHeaderCoroutine($client, completion).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        androidx.activity.j_2.B(obj);
        SharedPreferences sharedPreferences = AppPreferences.sharedPreference;
        e8.c0_2 request = null;
        if (sharedPreferences == null) {
            b2.u_2.K("sharedPreference");
            throw null;
        }
        CharSequence str = sharedPreferences.getString("userNameKey", "");
        if (!(str == null || str.length() == 0)) {
            e8.c0_2 original = $client.d;
            Objects.requireNonNull(original);
            e8.c0_2.a_2 builder = new e8.c0_2.a_2(original);
            SharedPreferences sharedPreferences2 = AppPreferences.sharedPreference;
            if (sharedPreferences2 == null) {
                b2.u_2.K("sharedPreference");
                throw null;
            }
            String userName = String.valueOf(sharedPreferences2.getString("userNameKey", ""));
            SharedPreferences sharedPreferences3 = AppPreferences.sharedPreference;
            if (sharedPreferences3 == null) {
                b2.u_2.K("sharedPreference");
                throw null;
            }
            String password = String.valueOf(sharedPreferences3.getString("passwordKey", null));
            Charset charset = StandardCharsets.ISO_8859_1;
            String credentials = b0.d_2.a(userName, ":", password);
            char[] chars = p8.h_2.g;
            if (credentials == null) {
                throw new IllegalArgumentException("s == null");
            }
            if (charset == null) {
                throw new IllegalArgumentException("charset == null");
            }
            builder.b("Authorization", "Basic " + new p8.h_2(credentials.getBytes(charset)).a());
            request = builder.a();
        }
        return request;
    }

    public AuthHeaderCoroutine(g0_2 response, Continuation<? super AuthHeaderCoroutine> continuation) {
        super(continuation);
        $client = response;
    }
}
