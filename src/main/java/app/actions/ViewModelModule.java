package app.actions;

import app.viewmodels.ApiRepository;
import app.viewmodels.CommentService;
import app.viewmodels.ContentViewModel;
import app.viewmodels.IndexViewModel;
import app.viewmodels.SupportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        b9.a_2 $this$module = (b9.a_2) module;
        b2.u_2.p($this$module, "$this$module");
        CommentServiceProvider commentServiceProvider = CommentServiceProvider.INSTANCE;
        d9.b_2 rootQualifier = e9.a_2.f;
        x8.a_2 commentDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommentService.class), commentServiceProvider, 2);
        $this$module.a(new z8.a_2<>(commentDefinition));
        ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.INSTANCE;
        x8.a_2 apiDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ApiRepository.class), apiRepositoryFactory, 2);
        $this$module.a(new z8.a_2<>(apiDefinition));
        IndexViewModelFactory factory = IndexViewModelFactory.INSTANCE;
        x8.a_2 indexDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(IndexViewModel.class), factory, 2);
        $this$module.a(new z8.a_2<>(indexDefinition));
        BookViewModelFactory bookViewModelFactory = BookViewModelFactory.INSTANCE;
        x8.a_2 supportDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SupportViewModel.class), bookViewModelFactory, 2);
        $this$module.a(new z8.a_2<>(supportDefinition));
        ListViewModelFactory listViewModelFactory = ListViewModelFactory.INSTANCE;
        x8.a_2 contentDefinition = new x8.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), listViewModelFactory, 2);
        $this$module.a(new z8.a_2<>(contentDefinition));
        return Unit.INSTANCE;
    }
}
