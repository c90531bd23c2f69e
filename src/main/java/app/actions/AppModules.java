package app.actions;

public final class AppModules {
    public static final b9.a_2 networkModule;
    public static final b9.a_2 repositoryModule;
    public static final b9.a_2 dataSourceModule;
    public static final b9.a_2 viewModelModule;
    public static final b9.a_2 defaultModule;
    public static final b9.a_2 extraModule;

    static {
        NetworkModule $this$module = NetworkModule.INSTANCE;
        b9.a_2 network = new b9.a_2(false);
        $this$module.invoke(network);
        networkModule = network;
        RepositoryModule $this$module2 = RepositoryModule.INSTANCE;
        b9.a_2 repositories = new b9.a_2(false);
        $this$module2.invoke(repositories);
        repositoryModule = repositories;
        DataSourceModule $this$module3 = DataSourceModule.INSTANCE;
        b9.a_2 dataSources = new b9.a_2(false);
        $this$module3.invoke(dataSources);
        dataSourceModule = dataSources;
        ViewModelModule $this$module4 = ViewModelModule.INSTANCE;
        b9.a_2 viewModels = new b9.a_2(false);
        $this$module4.invoke(viewModels);
        viewModelModule = viewModels;
        defaultModule = new b9.a_2(false);
        extraModule = new b9.a_2(false);
    }
}
