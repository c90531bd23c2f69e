package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class RetrofitProvider extends Lambda implements Function2 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        e8.z_2 httpClient = (e8.z_2) $this$single.a(Reflection.getOrCreateKotlinClass(e8.z_2.class), null, null);
        l6.j_2 gson = (l6.j_2) $this$single.a(Reflection.getOrCreateKotlinClass(l6.j_2.class), null, null);
        b2.u_2.p(httpClient, "httpClient");
        b2.u_2.p(gson, "gson");
        h9.w_2 platform = h9.w_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        e8.v.a_2 urlBuilder = new e8.v.a_2();
        urlBuilder.c(null, "https://shop.example/app/");
        e8.v baseUrl = urlBuilder.a();
        List<String> list = baseUrl.f;
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new j9.e_2());
        converterFactories.add(new i9.a_2(gson));
        Executor defaultCallbackExecutor = platform.a();
        ArrayList callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
        h9.i_2 defaultCallAdapterFactory = new h9.i_2(defaultCallbackExecutor);
        callAdapterFactories2.addAll(platform.a ? Arrays.asList(new h9.c_2.a_2[]{h9.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList converterFactories2 = new ArrayList<>((converterFactories.size() + 1) + (platform.a ? 1 : 0));
        converterFactories2.add(new h9.a_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.a ? Collections.singletonList(h9.s_2.a) : Collections.emptyList());
        return new h9.a0_2(httpClient, baseUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2), defaultCallbackExecutor);
    }
}
