/*
 * Fills a Koin module with the networking singletons: the logging interceptor, OkHttpClient,
 * Retrofit, ConnectionSpec and Gson, each bound in the root scope to its provider lambda. For each
 * one it wraps a BeanDefinition in a SingleInstanceFactory, indexes it under its primary class so
 * lookups by that class find it, and queues it as eager only when the module was made with
 * createdAtStart. Providers reach one another through scope.get at creation time: Retrofit asks
 * for OkHttpClient and Gson, and OkHttpClient asks for the logging interceptor.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    public NetworkModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) module;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        LoggingInterceptorProvider loggingInterceptorProvider = LoggingInterceptorProvider.INSTANCE;
        // Every definition uses the root scope qualifier, so each lives for the whole Koin
        // application rather than in a child scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The null argument is the qualifier, so the type is registered without a name and must be
        // looked up with a null qualifier; the empty list binds no secondary types.
        org.koin.core.definition.BeanDefinition loggingDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class), null, loggingInterceptorProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        // SingleInstanceFactory creates the value on the first get and returns that same instance
        // on every later get.
        org.koin.core.instance.SingleInstanceFactory loggingFactory = new org.koin.core.instance.SingleInstanceFactory<>(loggingDefinition);
        koinModule.indexPrimaryType(loggingFactory);
        // AppModules builds this module with createdAtStart false, so this branch adds nothing
        // there and creation waits for the first request.
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(loggingFactory);
        }
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition clientDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, okHttpClientProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory clientFactory = new org.koin.core.instance.SingleInstanceFactory<>(clientDefinition);
        koinModule.indexPrimaryType(clientFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(clientFactory);
        }
        RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
        // Retrofit is registered before Gson; this works because its provider resolves Gson only
        // when the Retrofit singleton is first requested, after the whole module is loaded.
        org.koin.core.definition.BeanDefinition retrofitDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, retrofitProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory retrofitFactory = new org.koin.core.instance.SingleInstanceFactory<>(retrofitDefinition);
        koinModule.indexPrimaryType(retrofitFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(retrofitFactory);
        }
        ConnectionSpecProvider connectionSpecProvider = ConnectionSpecProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition connectionSpecDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(okhttp3.ConnectionSpec.class), null, connectionSpecProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory connectionSpecFactory = new org.koin.core.instance.SingleInstanceFactory<>(connectionSpecDefinition);
        koinModule.indexPrimaryType(connectionSpecFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(connectionSpecFactory);
        }
        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition gsonDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, gsonProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory gsonFactory = new org.koin.core.instance.SingleInstanceFactory<>(gsonDefinition);
        koinModule.indexPrimaryType(gsonFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(gsonFactory);
        }
        return Unit.INSTANCE;
    }
}
