/*
 * Produces the Retrofit.Builder by handing the OkHttpClient from its provider to
 * ClientModule.provideRetrofitBuilder, which attaches the converters and call adapter. The factory
 * keeps no result itself; the single shared builder comes from the DoubleCheck wrapper around it.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 获取Retrofit.builder
 */
public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final ClientModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ClientModule_ProvideRetrofitBuilderFactory(ClientModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // Asking for the client here builds the whole OkHttp side first if needed; a null builder
        // fails with NullPointerException.
        return Preconditions.checkNotNull(module.provideRetrofitBuilder(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideRetrofitBuilderFactory create(ClientModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ClientModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider);
    }

    public static Retrofit.Builder proxyProvideRetrofitBuilder(ClientModule instance, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(instance.provideRetrofitBuilder(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
