/*
 * Fills a Koin module with factory definitions for the product, user, index, support and content
 * view models, each bound in the root scope to its factory lambda. Unlike the other modules it
 * uses Kind.Factory with FactoryInstanceFactory, so every lookup runs the lambda again and returns
 * a new view model. Nothing is added to the eager list here, so the module's createdAtStart flag
 * has no effect on these entries.
 */
package app.actions;

import app.viewmodels.UserViewModel;
import app.viewmodels.ProductViewModel;
import app.viewmodels.ContentViewModel;
import app.viewmodels.IndexViewModel;
import app.viewmodels.SupportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        org.koin.core.module.Module koinModule = (org.koin.core.module.Module) module;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        ProductViewModelFactory productViewModelFactory = ProductViewModelFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // No qualifier and no secondary types, so the view model is found only by its exact class.
        org.koin.core.definition.BeanDefinition productDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductViewModel.class), null, productViewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        // FactoryInstanceFactory keeps no instance, so two lookups of the same view model never
        // share state.
        koinModule.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(productDefinition));
        UserViewModelFactory userViewModelFactory = UserViewModelFactory.INSTANCE;
        // Each further entry repeats the same two steps, definition then indexPrimaryType,
        // changing only the class and lambda; leaving out the index call makes that view model
        // impossible to resolve.
        org.koin.core.definition.BeanDefinition userDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, userViewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        koinModule.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(userDefinition));
        IndexViewModelFactory factory = IndexViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition indexDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexViewModel.class), null, factory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        koinModule.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(indexDefinition));
        SupportViewModelFactory supportViewModelFactory = SupportViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition supportDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportViewModel.class), null, supportViewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        koinModule.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(supportDefinition));
        ContentViewModelFactory contentViewModelFactory = ContentViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition contentDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), null, contentViewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        // ContentViewModel is registered last; as with the others, its lambda runs only when a
        // caller asks Koin for one.
        koinModule.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(contentDefinition));
        return Unit.INSTANCE;
    }
}
