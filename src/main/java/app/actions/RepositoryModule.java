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

public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        b9.a_2 $this$module = (b9.a_2) module;
        b2.u_2.p($this$module, "$this$module");
        ItemRepositoryProvider itemRepositoryProvider = ItemRepositoryProvider.INSTANCE;
        d9.b_2 rootQualifier = e9.a_2.f;
        x8.a_2 productServiceDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductService.class), itemRepositoryProvider, 1);
        z8.c_2 productServiceFactory = new z8.c_2<>(productServiceDefinition);
        $this$module.a(productServiceFactory);
        if ($this$module.a) {
            $this$module.c.add(productServiceFactory);
        }
        PriceRepositoryProvider priceRepositoryProvider = PriceRepositoryProvider.INSTANCE;
        x8.a_2 userServiceDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserService.class), priceRepositoryProvider, 1);
        z8.c_2 userServiceFactory = new z8.c_2<>(userServiceDefinition);
        $this$module.a(userServiceFactory);
        if ($this$module.a) {
            $this$module.c.add(userServiceFactory);
        }
        PurchaseRepositoryProvider purchaseRepositoryProvider = PurchaseRepositoryProvider.INSTANCE;
        x8.a_2 indexServiceDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexService.class), purchaseRepositoryProvider, 1);
        z8.c_2 indexServiceFactory = new z8.c_2<>(indexServiceDefinition);
        $this$module.a(indexServiceFactory);
        if ($this$module.a) {
            $this$module.c.add(indexServiceFactory);
        }
        ProductRepositoryProvider productRepositoryProvider = ProductRepositoryProvider.INSTANCE;
        x8.a_2 supportServiceDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportService.class), productRepositoryProvider, 1);
        z8.c_2 supportServiceFactory = new z8.c_2<>(supportServiceDefinition);
        $this$module.a(supportServiceFactory);
        if ($this$module.a) {
            $this$module.c.add(supportServiceFactory);
        }
        ProfileRepositoryProvider profileRepositoryProvider = ProfileRepositoryProvider.INSTANCE;
        x8.a_2 contentServiceDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentService.class), profileRepositoryProvider, 1);
        z8.c_2 contentServiceFactory = new z8.c_2<>(contentServiceDefinition);
        $this$module.a(contentServiceFactory);
        if ($this$module.a) {
            $this$module.c.add(contentServiceFactory);
        }
        return Unit.INSTANCE;
    }
}
