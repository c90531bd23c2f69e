/*
 * Koin singleton definition that builds the ProductRepository from the ProductService found in the
 * same scope.
 */
package app.actions;

import app.repository.ProductRepository;
import app.services.api.ProductService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRepositoryProvider extends Lambda implements Function2 {
    public static final ProductRepositoryProvider INSTANCE = new ProductRepositoryProvider();

    public ProductRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The get fails on first use if no ProductService definition is loaded into Koin; since
        // this is a singleton definition, the service is looked up once and kept by the single
        // repository.
        return new ProductRepository((ProductService) koinScope.get(Reflection.getOrCreateKotlinClass(ProductService.class), null, null));
    }
}
