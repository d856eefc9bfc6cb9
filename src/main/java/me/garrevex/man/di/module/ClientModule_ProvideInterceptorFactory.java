package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.net.RequestInterceptor;

import okhttp3.Interceptor;

/**
 * 获取配置的拦截器
 */
public final class ClientModule_ProvideInterceptorFactory implements Factory<Interceptor> {
    private final ClientModule module;

    private final Provider<RequestInterceptor> requestInterceptorProvider;

    public ClientModule_ProvideInterceptorFactory(ClientModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
        this.module = module;
        this.requestInterceptorProvider = requestInterceptorProvider;
    }

    @Override
    public Interceptor get() {
        return Preconditions.checkNotNull(module.provideInterceptor(requestInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientModule_ProvideInterceptorFactory create(ClientModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
        return new ClientModule_ProvideInterceptorFactory(module, requestInterceptorProvider);
    }
}
