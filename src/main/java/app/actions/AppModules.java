/*
 * Builds the Koin modules once, when the class loads: each definitions object is applied to a
 * fresh module so its bindings land in that module, and the result is published as a constant.
 * Every module is created with createdAtStart false, so the definition code never queues its
 * singletons as eager and each one is built on its first request.
 */
package app.actions;

public final class AppModules {
    public static final org.koin.core.module.Module networkModule;
    public static final org.koin.core.module.Module serviceModule;
    public static final org.koin.core.module.Module repositoryModule;
    public static final org.koin.core.module.Module viewModelModule;
    public static final org.koin.core.module.Module defaultModule;
    public static final org.koin.core.module.Module extraModule;

    static {
        NetworkModule networkDefinitions = NetworkModule.INSTANCE;
        org.koin.core.module.Module network = new org.koin.core.module.Module(false);
        networkDefinitions.invoke(network);
        networkModule = network;
        ServiceModule serviceDefinitions = ServiceModule.INSTANCE;
        org.koin.core.module.Module services = new org.koin.core.module.Module(false);
        serviceDefinitions.invoke(services);
        serviceModule = services;
        RepositoryModule repositoryDefinitions = RepositoryModule.INSTANCE;
        org.koin.core.module.Module repositories = new org.koin.core.module.Module(false);
        repositoryDefinitions.invoke(repositories);
        repositoryModule = repositories;
        ViewModelModule viewModelDefinitions = ViewModelModule.INSTANCE;
        org.koin.core.module.Module viewModels = new org.koin.core.module.Module(false);
        viewModelDefinitions.invoke(viewModels);
        viewModelModule = viewModels;
        // defaultModule and extraModule receive no definitions, so they stay empty modules.
        defaultModule = new org.koin.core.module.Module(false);
        extraModule = new org.koin.core.module.Module(false);
    }
}
