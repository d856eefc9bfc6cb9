/*
 * Builds the graph declared by AppComponent in three steps: the Builder collects module instances,
 * initialize wires one caching provider per binding, and each accessor asks the matching provider.
 * The providers feed each other. The Application reaches the cookie jar, and the global HTTP
 * handler reaches the request interceptor. Both reach the HttpClientConfig and the OkHttpClient,
 * which flows into the Retrofit builder, then the Retrofit with its base URL, and finally the
 * repository manager. Separately, the Glide strategy feeds the ImageLoader. Nothing is created
 * inside initialize itself; the first get on a provider builds its upstream chain once, and later
 * calls reuse those objects.
 */
package me.garrevex.man.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.di.config.HttpClientConfig;
import me.garrevex.man.di.module.AppModule;
import me.garrevex.man.di.module.AppModule_ProvideApplicationFactory;
import me.garrevex.man.di.module.AppModule_ProvideContextFactory;
import me.garrevex.man.di.module.AppModule_ProvideResourcesFactory;
import me.garrevex.man.di.module.ClientModule;
import me.garrevex.man.di.module.ClientModule_ProvideClientBuilderFactory;
import me.garrevex.man.di.module.ClientModule_ProvideGsonFactory;
import me.garrevex.man.di.module.ClientModule_ProvideHttpClientConfigFactory;
import me.garrevex.man.di.module.ClientModule_ProvideHttpClientFactory;
import me.garrevex.man.di.module.ClientModule_ProvideInterceptorFactory;
import me.garrevex.man.di.module.ClientModule_ProvideRepositoryManagerFactory;
import me.garrevex.man.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import me.garrevex.man.di.module.ClientModule_ProvideRetrofitFactory;
import me.garrevex.man.di.module.ClientModule_ProviderCoolkieJarFactory;
import me.garrevex.man.di.module.EventBusModule;
import me.garrevex.man.di.module.GlobeConfigModule;
import me.garrevex.man.di.module.GlobeConfigModule_ProvideBaseUrlFactory;
import me.garrevex.man.di.module.GlobeConfigModule_ProvideGlobeHttpHandlerFactory;
import me.garrevex.man.di.module.ImageModule;
import me.garrevex.man.di.module.ImageModule_ProvideImageLoaderStrategyFactory;
import me.garrevex.man.integration.IRepositoryManager;
import me.garrevex.man.integration.RepositoryManager;
import me.garrevex.man.integration.RepositoryManager_Factory;
import me.garrevex.man.integration.imageloader.BaseImageLoaderStrategy;
import me.garrevex.man.integration.imageloader.ImageLoader;
import me.garrevex.man.integration.imageloader.ImageLoader_Factory;
import me.garrevex.man.integration.imageloader.glide.GlideImageLoaderStrategy;
import me.garrevex.man.integration.imageloader.glide.GlideImageLoaderStrategy_Factory;
import me.garrevex.man.net.GlobeHttpHandler;
import me.garrevex.man.net.RequestInterceptor;
import me.garrevex.man.net.RequestInterceptor_Factory;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> provideApplicationProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    /**
     * The base URL comes only from GlobeConfigModule, which is one reason the builder refuses to
     * build without that module.
     */
    private Provider<HttpUrl> provideBaseUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<IRepositoryManager> provideRepositoryManagerProvider;

    /**
     * This OkHttpClient.Builder is shared; provideHttpClient configures this same object, so once
     * the client exists it also holds the timeouts, cookie jar and interceptors.
     */
    private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

    private Provider<HttpClientConfig> provideHttpClientConfigProvider;

    private Provider<Interceptor> provideInterceptorProvider;

    /**
     * The concrete RequestInterceptor; provideInterceptorProvider re-exposes this same object
     * typed as a plain Interceptor.
     */
    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<GlobeHttpHandler> provideGlobeHttpHandlerProvider;

    private Provider<CookieJar> providerCoolkieJarProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

    /**
     * The concrete RepositoryManager; provideRepositoryManagerProvider hands out this same
     * instance typed as IRepositoryManager.
     */
    private Provider<RepositoryManager> repositoryManagerProvider;

    /**
     * The concrete Glide strategy; provideImageLoaderStrategyProvider hands it on as the
     * BaseImageLoaderStrategy.
     */
    private Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<Gson> provideGsonProvider;


    /**
     * Only reachable through Builder.build, which has already filled in or rejected any missing
     * module, so initialize never reads a null module.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. Every provider passed into a later create call must
     * already be assigned, or that factory would capture a null field and fail on its first get.
     * Each factory is wrapped in DoubleCheck.provider, which calls the factory once on first use
     * and returns that same result afterwards, giving one instance per component for every
     * binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        this.provideClientBuilderProvider = DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(builder.clientModule));
        // The cookie jar depends on the Application, so provideApplicationProvider must be
        // assigned before this line.
        this.providerCoolkieJarProvider = DoubleCheck.provider(ClientModule_ProviderCoolkieJarFactory.create(builder.clientModule, provideApplicationProvider));
        this.provideGlobeHttpHandlerProvider = DoubleCheck.provider(GlobeConfigModule_ProvideGlobeHttpHandlerFactory.create(builder.globeConfigModule));
        // The interceptor chain starts from the global HTTP handler: handler, then
        // RequestInterceptor, then the plain Interceptor binding.
        this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideGlobeHttpHandlerProvider));
        this.provideInterceptorProvider = DoubleCheck.provider(ClientModule_ProvideInterceptorFactory.create(builder.clientModule, requestInterceptorProvider));
        this.provideHttpClientConfigProvider = DoubleCheck.provider(ClientModule_ProvideHttpClientConfigFactory.create(builder.clientModule, providerCoolkieJarProvider, provideInterceptorProvider));
        // The client also gets the handler directly, not only through the interceptor, because
        // provideHttpClient installs a lambda that lets the handler rewrite each request.
        this.provideHttpClientProvider = DoubleCheck.provider(ClientModule_ProvideHttpClientFactory.create(builder.clientModule, provideClientBuilderProvider, provideHttpClientConfigProvider, provideGlobeHttpHandlerProvider));
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create(builder.clientModule, provideHttpClientProvider));
        this.provideBaseUrlProvider = DoubleCheck.provider(GlobeConfigModule_ProvideBaseUrlFactory.create(builder.globeConfigModule));
        // Retrofit and getRetrofitBuilder share one builder provider, so both are tied to the same
        // builder instance.
        this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(builder.clientModule, provideRetrofitBuilderProvider, provideBaseUrlProvider));
        // The repository manager receives both the finished Retrofit and its builder.
        this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider, provideRetrofitBuilderProvider));
        this.provideRepositoryManagerProvider = DoubleCheck.provider(ClientModule_ProvideRepositoryManagerFactory.create(builder.clientModule, repositoryManagerProvider));
        // The Glide strategy has no dependencies; ImageModule returns it as the strategy that the
        // ImageLoader wraps.
        this.glideImageLoaderStrategyProvider = DoubleCheck.provider(GlideImageLoaderStrategy_Factory.create());
        this.provideImageLoaderStrategyProvider = DoubleCheck.provider(ImageModule_ProvideImageLoaderStrategyFactory.create(builder.imageModule, glideImageLoaderStrategyProvider));
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
        // Gson has no inputs, and the Retrofit converter does not use it;
        // GsonConverterFactory.create() makes its own.
        this.provideGsonProvider = DoubleCheck.provider(ClientModule_ProvideGsonFactory.create(builder.clientModule));
    }

    @Override
    public Application getApplication() {
        // The first call creates the Application through AppModule and caches it; every later call
        // returns that same object.
        return provideApplicationProvider.get();
    }

    @Override
    public Resources getResources() {
        return provideResourcesProvider.get();
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }


    @Override
    public Retrofit getRetrofit() {
        // The first call here can build the whole network chain once: handler, interceptor, cookie
        // jar, config, OkHttpClient, Retrofit builder and base URL.
        return provideRetrofitProvider.get();
    }


    @Override
    public Retrofit.Builder getRetrofitBuilder() {
        return provideRetrofitBuilderProvider.get();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        // Returns the same object held by repositoryManagerProvider, so it shares the singleton
        // Retrofit.
        return provideRepositoryManagerProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return provideHttpClientProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
        return provideGsonProvider.get();
    }


    public static final class Builder {
        private AppModule appModule;

        private ClientModule clientModule;

        private GlobeConfigModule globeConfigModule;

        private ImageModule imageModule;

        private Builder() {
        }

        /**
         * Validates the modules before construction. AppModule and GlobeConfigModule have no
         * defaults and throw IllegalStateException naming the module if unset, while ClientModule
         * and ImageModule fall back to new instances. For example, builder().appModule(m).build()
         * throws, but builder().appModule(m).globeConfigModule(g).build() succeeds with default
         * client and image modules.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (clientModule == null) {
                this.clientModule = new ClientModule();
            }
            if (globeConfigModule == null) {
                throw new IllegalStateException(GlobeConfigModule.class.getCanonicalName() + " must be set");
            }
            if (imageModule == null) {
                this.imageModule = new ImageModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Passing null fails here with NullPointerException instead of later in build; calling
            // a setter twice keeps the last module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder clientModule(ClientModule clientModule) {
            this.clientModule = Preconditions.checkNotNull(clientModule);
            return this;
        }

        public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {
            this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);
            return this;
        }

        public Builder imageModule(ImageModule imageModule) {
            this.imageModule = Preconditions.checkNotNull(imageModule);
            return this;
        }

        /**
         * @deprecated {@link EventBusModule} is useless
         */
        @Deprecated
        public Builder eventBusModule(EventBusModule eventBusModule) {
            Preconditions.checkNotNull(eventBusModule);
            return this;
        }

    }
}
