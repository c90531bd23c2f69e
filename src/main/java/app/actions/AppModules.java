package app.actions;

public final class AppModules {
    public static final org.koin.core.module.Module networkModule;
    public static final org.koin.core.module.Module serviceModule;
    public static final org.koin.core.module.Module repositoryModule;
    public static final org.koin.core.module.Module viewModelModule;
    public static final org.koin.core.module.Module defaultModule;
    public static final org.koin.core.module.Module extraModule;

    static {
        NetworkModule $this$module = NetworkModule.INSTANCE;
        org.koin.core.module.Module network = new org.koin.core.module.Module(false);
        $this$module.invoke(network);
        networkModule = network;
        ServiceModule $this$module2 = ServiceModule.INSTANCE;
        org.koin.core.module.Module services = new org.koin.core.module.Module(false);
        $this$module2.invoke(services);
        serviceModule = services;
        RepositoryModule $this$module3 = RepositoryModule.INSTANCE;
        org.koin.core.module.Module repositories = new org.koin.core.module.Module(false);
        $this$module3.invoke(repositories);
        repositoryModule = repositories;
        ViewModelModule $this$module4 = ViewModelModule.INSTANCE;
        org.koin.core.module.Module viewModels = new org.koin.core.module.Module(false);
        $this$module4.invoke(viewModels);
        viewModelModule = viewModels;
        defaultModule = new org.koin.core.module.Module(false);
        extraModule = new org.koin.core.module.Module(false);
    }
}
