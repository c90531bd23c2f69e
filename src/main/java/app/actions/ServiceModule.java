/*
 * Registers the five Retrofit-backed API interfaces (product, user, index, support and content) as
 * singletons in a Koin module. It is called with the module as its only argument. For each
 * interface it pairs the type with its provider, wraps the definition in a caching single-instance
 * factory, indexes it by type, and queues it for eager creation when the module is flagged to
 * create at start. Nothing is built during registration, because each provider runs later, on its
 * first lookup or at startup, and only then asks the scope for Retrofit.
 */
package app.actions;

import app.services.api.ContentService;
import app.services.api.IndexService;
import app.services.api.ProductService;
import app.services.api.SupportService;
import app.services.api.UserService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule extends Lambda implements Function1 {
    /**
     * The instance holds no state, so this one object can be passed wherever the module-building
     * function is expected.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    public ServiceModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        // The only argument is the Module being filled, and the null check throws before anything
        // is registered.
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) module;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        ProductServiceProvider productServiceProvider = ProductServiceProvider.INSTANCE;
        // Every definition below belongs to the root scope, not to a named scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the root scope, ProductService as the lookup type, no qualifier, the
        // provider that creates it, the Singleton kind and no secondary types. As a result the
        // service is found only under ProductService itself.
        org.koin.core.definition.BeanDefinition productServiceDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductService.class), null, productServiceProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        // The factory calls the provider on the first request and returns that cached instance on
        // every later request.
        org.koin.core.instance.SingleInstanceFactory productServiceFactory = new org.koin.core.instance.SingleInstanceFactory<>(productServiceDefinition);
        // Indexes the factory under ProductService with no qualifier, so a second definition for
        // the same type and qualifier would map to this same key.
        koinModule.indexPrimaryType(productServiceFactory);
        // When the module is flagged to create at start, the factory is also queued, so Koin
        // builds the service at startup instead of on the first get.
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(productServiceFactory);
        }
        // The same four steps repeat for each remaining service. Their order does not matter,
        // because each provider resolves Retrofit only when its factory runs.
        UserServiceProvider userServiceProvider = UserServiceProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition userServiceDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserService.class), null, userServiceProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory userServiceFactory = new org.koin.core.instance.SingleInstanceFactory<>(userServiceDefinition);
        koinModule.indexPrimaryType(userServiceFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(userServiceFactory);
        }
        IndexServiceProvider indexServiceProvider = IndexServiceProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition indexServiceDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexService.class), null, indexServiceProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory indexServiceFactory = new org.koin.core.instance.SingleInstanceFactory<>(indexServiceDefinition);
        koinModule.indexPrimaryType(indexServiceFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(indexServiceFactory);
        }
        SupportServiceProvider supportServiceProvider = SupportServiceProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition supportServiceDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportService.class), null, supportServiceProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory supportServiceFactory = new org.koin.core.instance.SingleInstanceFactory<>(supportServiceDefinition);
        koinModule.indexPrimaryType(supportServiceFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(supportServiceFactory);
        }
        ContentServiceProvider contentServiceProvider = ContentServiceProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition contentServiceDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentService.class), null, contentServiceProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory contentServiceFactory = new org.koin.core.instance.SingleInstanceFactory<>(contentServiceDefinition);
        koinModule.indexPrimaryType(contentServiceFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(contentServiceFactory);
        }
        return Unit.INSTANCE;
    }
}
