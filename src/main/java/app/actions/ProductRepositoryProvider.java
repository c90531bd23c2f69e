package app.actions;

import app.services.api.SupportService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductRepositoryProvider extends Lambda implements Function2 {
    public static final ProductRepositoryProvider INSTANCE = new ProductRepositoryProvider();

    public ProductRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f9.a_2 $this$single = (f9.a_2) scope;
        c9.a_2 it = (c9.a_2) parameters;
        b2.u_2.p($this$single, "$this$single");
        b2.u_2.p(it, "it");
        return (SupportService) ((h9.a0_2) $this$single.a(Reflection.getOrCreateKotlinClass(h9.a0_2.class), null, null)).b(SupportService.class);
    }
}
