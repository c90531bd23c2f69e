package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    public NetworkModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        b9.a_2 $this$module = (b9.a_2) module;
        b2.u_2.p($this$module, "$this$module");
        LoggingInterceptorProvider loggingInterceptorProvider = LoggingInterceptorProvider.INSTANCE;
        d9.b_2 rootQualifier = e9.a_2.f;
        x8.a_2 loggingDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(o8.a_2.class), loggingInterceptorProvider, 1);
        z8.c_2 loggingFactory = new z8.c_2<>(loggingDefinition);
        $this$module.a(loggingFactory);
        if ($this$module.a) {
            $this$module.c.add(loggingFactory);
        }
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
        x8.a_2 clientDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(e8.z_2.class), okHttpClientProvider, 1);
        z8.c_2 clientFactory = new z8.c_2<>(clientDefinition);
        $this$module.a(clientFactory);
        if ($this$module.a) {
            $this$module.c.add(clientFactory);
        }
        RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
        x8.a_2 retrofitDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(h9.a0_2.class), retrofitProvider, 1);
        z8.c_2 retrofitFactory = new z8.c_2<>(retrofitDefinition);
        $this$module.a(retrofitFactory);
        if ($this$module.a) {
            $this$module.c.add(retrofitFactory);
        }
        ConnectionSpecProvider connectionSpecProvider = ConnectionSpecProvider.INSTANCE;
        x8.a_2 connectionSpecDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(e8.j_2.class), connectionSpecProvider, 1);
        z8.c_2 connectionSpecFactory = new z8.c_2<>(connectionSpecDefinition);
        $this$module.a(connectionSpecFactory);
        if ($this$module.a) {
            $this$module.c.add(connectionSpecFactory);
        }
        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        x8.a_2 gsonDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(l6.j_2.class), gsonProvider, 1);
        z8.c_2 gsonFactory = new z8.c_2<>(gsonDefinition);
        $this$module.a(gsonFactory);
        if ($this$module.a) {
            $this$module.c.add(gsonFactory);
        }
        return Unit.INSTANCE;
    }
}
