/*
 * Produces the Retrofit instance by combining the shared Retrofit.Builder with the base URL
 * through ClientModule.provideRetrofit. That method sets the URL on the builder it receives, so
 * calling get changes the builder held by builderProvider. The result is cached outside this class
 * by DoubleCheck.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

/**
 * 获取Retrofit
 */
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final ClientModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<HttpUrl> httpUrlProvider;

    public ClientModule_ProvideRetrofitFactory(ClientModule module, Provider<Retrofit.Builder> builderProvider, Provider<HttpUrl> httpUrlProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.httpUrlProvider = httpUrlProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the builder, and with it the whole client
        // chain, is obtained before GlobeConfigModule is asked for the base URL.
        return Preconditions.checkNotNull(module.provideRetrofit(builderProvider.get(), httpUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideRetrofitFactory create(ClientModule module, Provider<Retrofit.Builder> builderProvider, Provider<HttpUrl> httpUrlProvider) {
        return new ClientModule_ProvideRetrofitFactory(module, builderProvider, httpUrlProvider);
    }

    /**
     * Builds the Retrofit from a given builder and URL, with the same null check.
     */
    public static Retrofit proxyProvideRetrofit(ClientModule instance, Retrofit.Builder builder, HttpUrl httpUrl) {
        return Preconditions.checkNotNull(instance.provideRetrofit(builder, httpUrl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
