package app.actions;

import android.os.Build;
import android.util.Log;

import e8.k0_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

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
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        o8.a_2 httpLoggingInterceptor = (o8.a_2) $this$single.a(Reflection.getOrCreateKotlinClass(o8.a_2.class), null, null);
        b2.u_2.p(httpLoggingInterceptor, "interceptor");
        e8.z_2 okHttpClient = new e8.z_2();
        e8.z_2.b_2 builder = new e8.z_2.b_2(okHttpClient);
        builder.t = true;
        builder.u = true;
        builder.e.add(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.x = f8.d_2.c();
        builder.y = f8.d_2.c();
        builder.z = f8.d_2.c();
        builder.v = true;
        builder.q = AuthInterceptor.standard;
        // Android before 5.1 does not enable TLS 1.2 by default
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                Object trustManager = f7.a_2.b;
                SSLSocketFactory socketFactory = sc.getSocketFactory();
                b2.u_2.o(socketFactory, "sc.socketFactory");
                builder.a(new f7.a_2(socketFactory));
                e8.j_2 modernTls = e8.j_2.e;
                e8.j_2.a_2 specBuilder = new e8.j_2.a_2(modernTls);
                specBuilder.e(k0_2.TLS_1_2);
                e8.j_2 build = new e8.j_2(specBuilder);
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(build);
                e8.j_2 connectionSpec = e8.j_2.f;
                b2.u_2.o(connectionSpec, "COMPATIBLE_TLS");
                arrayList.add(connectionSpec);
                e8.j_2 connectionSpec2 = e8.j_2.g;
                b2.u_2.o(connectionSpec2, "CLEARTEXT");
                arrayList.add(connectionSpec2);
                builder.d = f8.d_2.n(arrayList);

            } catch (Exception e) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", e);
            }
        }
        return new e8.z_2(builder);
    }
}
