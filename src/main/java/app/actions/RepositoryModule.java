/*
 * Fills a Koin module with five repository singletons, for products, users, index, support and
 * content, each bound in the root scope to its provider. Every entry takes the same steps: a
 * BeanDefinition pairing the repository class with its provider, a SingleInstanceFactory around
 * it, registration under that class, and an eager entry only when the module is createdAtStart.
 * Repositories take their services from the scope when first built, so the module that defines
 * those services must be loaded alongside this one.
 */
package app.actions;

import app.repository.ContentRepository;
import app.repository.IndexRepository;
import app.repository.ProductRepository;
import app.repository.SupportRepository;
import app.repository.UserRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) module;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        ProductRepositoryProvider productRepositoryProvider = ProductRepositoryProvider.INSTANCE;
        // One root qualifier is shared by all five definitions, so every repository lives as long
        // as the Koin application.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // No name and an empty secondary list mean a lookup must ask for exactly ProductRepository
        // with no qualifier.
        org.koin.core.definition.BeanDefinition productDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductRepository.class), null, productRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        // As a singleton factory, it gives every caller that asks for ProductRepository the same
        // instance.
        org.koin.core.instance.SingleInstanceFactory productFactory = new org.koin.core.instance.SingleInstanceFactory<>(productDefinition);
        koinModule.indexPrimaryType(productFactory);
        // AppModules passes createdAtStart false, so repositories are built only on their first
        // request, not at Koin start.
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(productFactory);
        }
        UserRepositoryProvider userRepositoryProvider = UserRepositoryProvider.INSTANCE;
        // Each entry below swaps only the class and provider; a new repository needs the same four
        // steps, and leaving out indexPrimaryType makes it unreachable by type.
        org.koin.core.definition.BeanDefinition userDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory userFactory = new org.koin.core.instance.SingleInstanceFactory<>(userDefinition);
        koinModule.indexPrimaryType(userFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(userFactory);
        }
        IndexRepositoryProvider indexRepositoryProvider = IndexRepositoryProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition indexDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexRepository.class), null, indexRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory indexFactory = new org.koin.core.instance.SingleInstanceFactory<>(indexDefinition);
        koinModule.indexPrimaryType(indexFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(indexFactory);
        }
        SupportRepositoryProvider supportRepositoryProvider = SupportRepositoryProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition supportDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportRepository.class), null, supportRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory supportFactory = new org.koin.core.instance.SingleInstanceFactory<>(supportDefinition);
        koinModule.indexPrimaryType(supportFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(supportFactory);
        }
        ContentRepositoryProvider contentRepositoryProvider = ContentRepositoryProvider.INSTANCE;
        // Entry order does not matter for lookups, because nothing is created until a get arrives
        // for that class.
        org.koin.core.definition.BeanDefinition contentDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentRepository.class), null, contentRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory contentFactory = new org.koin.core.instance.SingleInstanceFactory<>(contentDefinition);
        koinModule.indexPrimaryType(contentFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.getEagerInstances().add(contentFactory);
        }
        return Unit.INSTANCE;
    }
}
