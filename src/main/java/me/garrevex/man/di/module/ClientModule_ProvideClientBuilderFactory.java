package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * 获取okHttpClient的Builder对象
 */
public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final ClientModule module;

    public ClientModule_ProvideClientBuilderFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Each call makes a new builder. The component caches the first, so it is shared.
        return Preconditions.checkNotNull(module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideClientBuilderFactory create(ClientModule module) {
        return new ClientModule_ProvideClientBuilderFactory(module);
    }
}
