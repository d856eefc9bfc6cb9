/*
 * Turns the client-builder, HttpClientConfig and global-handler providers into an OkHttpClient by
 * passing all three to ClientModule.provideHttpClient. The factory keeps no result, so each get
 * runs provideHttpClient again on whatever builder its provider returns. DaggerAppComponent wraps
 * the factory in DoubleCheck, so this happens only once there.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.di.config.HttpClientConfig;
import me.garrevex.man.net.GlobeHttpHandler;

import okhttp3.OkHttpClient;

/**
 * 获取okHttpClient对象
 *
 */
public final class ClientModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final ClientModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    private final Provider<HttpClientConfig> configProvider;

    private final Provider<GlobeHttpHandler> handlerProvider;

    public ClientModule_ProvideHttpClientFactory(ClientModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<HttpClientConfig> configProvider, Provider<GlobeHttpHandler> handlerProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public OkHttpClient get() {
        // Getting the config here also creates the cookie jar and request interceptor if they do
        // not exist yet; a null client is turned into a NullPointerException.
        return Preconditions.checkNotNull(module.provideHttpClient(builderProvider.get(), configProvider.get(), handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideHttpClientFactory create(ClientModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<HttpClientConfig> configProvider, Provider<GlobeHttpHandler> handlerProvider) {
        return new ClientModule_ProvideHttpClientFactory(module, builderProvider, configProvider, handlerProvider);
    }

    /**
     * Builds the client directly from the given objects, with the same null check.
     */
    public static OkHttpClient proxyProvideHttpClient(ClientModule instance, OkHttpClient.Builder clientBuilder, HttpClientConfig httpClientConfig, GlobeHttpHandler httpHandler) {
        return Preconditions.checkNotNull(instance.provideHttpClient(clientBuilder, httpClientConfig, httpHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
