/*
 * Bridges the cookie-jar and interceptor providers to ClientModule.provideHttpClientConfig. Each
 * get pulls both dependencies, builds a new config and rejects null. Singleton behaviour comes
 * from the DoubleCheck wrapper in DaggerAppComponent, not from this factory.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.di.config.HttpClientConfig;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * 获取配置的httpclient配置对象
 */
public final class ClientModule_ProvideHttpClientConfigFactory implements Factory<HttpClientConfig> {
    private final ClientModule module;

    private final Provider<CookieJar> cookieJarProvider;

    private final Provider<Interceptor> interceptorProvider;

    public ClientModule_ProvideHttpClientConfigFactory(ClientModule module, Provider<CookieJar> cookieJarProvider, Provider<Interceptor> interceptorProvider) {
        this.module = module;
        this.cookieJarProvider = cookieJarProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public HttpClientConfig get() {
        // The cookie jar is fetched before the interceptor. In DaggerAppComponent both providers
        // cache their results, so repeated calls here reuse the same jar and interceptor.
        return Preconditions.checkNotNull(module.provideHttpClientConfig(cookieJarProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideHttpClientConfigFactory create(ClientModule module, Provider<CookieJar> cookieJarProvider, Provider<Interceptor> interceptorProvider) {
        return new ClientModule_ProvideHttpClientConfigFactory(module, cookieJarProvider, interceptorProvider);
    }

    /**
     * Performs the same construction for callers that already hold the dependencies.
     */
    public static HttpClientConfig proxyProvideHttpClientConfig(ClientModule instance, CookieJar cookieJar, Interceptor interceptor) {
        return Preconditions.checkNotNull(instance.provideHttpClientConfig(cookieJar, interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
