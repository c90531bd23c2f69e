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

public final class DataSourceModule extends Lambda implements Function1 {
    public static final DataSourceModule INSTANCE = new DataSourceModule();

    public DataSourceModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        b9.a_2 $this$module = (b9.a_2) module;
        b2.u_2.p($this$module, "$this$module");
        ApiRepositoryProvider apiRepositoryProvider = ApiRepositoryProvider.INSTANCE;
        d9.b_2 rootQualifier = e9.a_2.f;
        x8.a_2 productDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductRepository.class), apiRepositoryProvider, 1);
        z8.c_2 productFactory = new z8.c_2<>(productDefinition);
        $this$module.a(productFactory);
        if ($this$module.a) {
            $this$module.c.add(productFactory);
        }
        UserRepositoryProvider userRepositoryProvider = UserRepositoryProvider.INSTANCE;
        x8.a_2 userDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), userRepositoryProvider, 1);
        z8.c_2 userFactory = new z8.c_2<>(userDefinition);
        $this$module.a(userFactory);
        if ($this$module.a) {
            $this$module.c.add(userFactory);
        }
        IndexRepositoryProvider indexRepositoryProvider = IndexRepositoryProvider.INSTANCE;
        x8.a_2 indexDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexRepository.class), indexRepositoryProvider, 1);
        z8.c_2 indexFactory = new z8.c_2<>(indexDefinition);
        $this$module.a(indexFactory);
        if ($this$module.a) {
            $this$module.c.add(indexFactory);
        }
        SupportRepositoryProvider supportRepositoryProvider = SupportRepositoryProvider.INSTANCE;
        x8.a_2 supportDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportRepository.class), supportRepositoryProvider, 1);
        z8.c_2 supportFactory = new z8.c_2<>(supportDefinition);
        $this$module.a(supportFactory);
        if ($this$module.a) {
            $this$module.c.add(supportFactory);
        }
        ContentRepositoryProvider contentRepositoryProvider = ContentRepositoryProvider.INSTANCE;
        x8.a_2 contentDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentRepository.class), contentRepositoryProvider, 1);
        z8.c_2 contentFactory = new z8.c_2<>(contentDefinition);
        $this$module.a(contentFactory);
        if ($this$module.a) {
            $this$module.c.add(contentFactory);
        }
        return Unit.INSTANCE;
    }
}
