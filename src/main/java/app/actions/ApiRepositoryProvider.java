package app.actions;

import app.repository.ProductRepository;
import app.services.api.ProductService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApiRepositoryProvider extends Lambda implements Function2 {
    public static final ApiRepositoryProvider INSTANCE = new ApiRepositoryProvider();

    public ApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        return new ProductRepository((ProductService) $this$single.a(Reflection.getOrCreateKotlinClass(ProductService.class), null, null));
    }
}
