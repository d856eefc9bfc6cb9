/*
 * Hands out the concrete RepositoryManager under the IRepositoryManager type by passing it through
 * ClientModule.provideRepositoryManager, which returns its argument unchanged. The argument
 * provider is itself cached in DaggerAppComponent, so the interface binding and the concrete
 * binding end up as one object.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.integration.IRepositoryManager;
import me.garrevex.man.integration.RepositoryManager;

/**
 * 获取默认的仓库对象
 */
public final class ClientModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
    private final ClientModule module;

    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ClientModule_ProvideRepositoryManagerFactory(ClientModule module, Provider<RepositoryManager> repositoryManagerProvider) {
        this.module = module;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public IRepositoryManager get() {
        // Getting the manager can trigger creation of the Retrofit and builder it depends on; a
        // null result fails with NullPointerException.
        return Preconditions.checkNotNull(module.provideRepositoryManager(repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideRepositoryManagerFactory create(ClientModule module, Provider<RepositoryManager> repositoryManagerProvider) {
        return new ClientModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
    }

    /**
     * Performs the same pass-through for callers holding both objects.
     */
    public static IRepositoryManager proxyProvideRepositoryManager(ClientModule instance, RepositoryManager repositoryManager) {
        return Preconditions.checkNotNull(instance.provideRepositoryManager(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
