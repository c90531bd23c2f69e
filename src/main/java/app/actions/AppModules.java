package app.actions;

public final class AppModules {
    public static final org.koin.core.module.Module networkModule;
    public static final org.koin.core.module.Module repositoryModule;
    public static final org.koin.core.module.Module dataSourceModule;
    public static final org.koin.core.module.Module viewModelModule;
    public static final org.koin.core.module.Module defaultModule;
    public static final org.koin.core.module.Module extraModule;

    static {
        NetworkModule $this$module = NetworkModule.INSTANCE;
        org.koin.core.module.Module network = new org.koin.core.module.Module(false);
        $this$module.invoke(network);
        networkModule = network;
        RepositoryModule $this$module2 = RepositoryModule.INSTANCE;
        org.koin.core.module.Module repositories = new org.koin.core.module.Module(false);
        $this$module2.invoke(repositories);
        repositoryModule = repositories;
        DataSourceModule $this$module3 = DataSourceModule.INSTANCE;
        org.koin.core.module.Module dataSources = new org.koin.core.module.Module(false);
        $this$module3.invoke(dataSources);
        dataSourceModule = dataSources;
        ViewModelModule $this$module4 = ViewModelModule.INSTANCE;
        org.koin.core.module.Module viewModels = new org.koin.core.module.Module(false);
        $this$module4.invoke(viewModels);
        viewModelModule = viewModels;
        defaultModule = new org.koin.core.module.Module(false);
        extraModule = new org.koin.core.module.Module(false);
    }
}
