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
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ProductRepositoryProvider productRepositoryProvider = ProductRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition productDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductRepository.class), null, productRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory productFactory = new org.koin.core.instance.SingleInstanceFactory<>(productDefinition);
        $this$module.indexPrimaryType(productFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(productFactory);
        }
        UserRepositoryProvider userRepositoryProvider = UserRepositoryProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition userDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory userFactory = new org.koin.core.instance.SingleInstanceFactory<>(userDefinition);
        $this$module.indexPrimaryType(userFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(userFactory);
        }
        IndexRepositoryProvider indexRepositoryProvider = IndexRepositoryProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition indexDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexRepository.class), null, indexRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory indexFactory = new org.koin.core.instance.SingleInstanceFactory<>(indexDefinition);
        $this$module.indexPrimaryType(indexFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(indexFactory);
        }
        SupportRepositoryProvider supportRepositoryProvider = SupportRepositoryProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition supportDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportRepository.class), null, supportRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory supportFactory = new org.koin.core.instance.SingleInstanceFactory<>(supportDefinition);
        $this$module.indexPrimaryType(supportFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(supportFactory);
        }
        ContentRepositoryProvider contentRepositoryProvider = ContentRepositoryProvider.INSTANCE;
        org.koin.core.definition.BeanDefinition contentDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentRepository.class), null, contentRepositoryProvider, org.koin.core.definition.Kind.Singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory contentFactory = new org.koin.core.instance.SingleInstanceFactory<>(contentDefinition);
        $this$module.indexPrimaryType(contentFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(contentFactory);
        }
        return Unit.INSTANCE;
    }
}
