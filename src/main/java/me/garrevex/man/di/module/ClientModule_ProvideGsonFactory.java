package me.garrevex.man.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取Gson对象
 */
public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
    private final ClientModule module;

    public ClientModule_ProvideGsonFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideGsonFactory create(ClientModule module) {
        return new ClientModule_ProvideGsonFactory(module);
    }
}
