/*
 * Declares how the network stack is assembled. A shared OkHttpClient.Builder and an
 * HttpClientConfig with fixed timeouts, retry, cookie jar and interceptor produce the
 * OkHttpClient. That client backs a Retrofit.Builder, which gets the base URL to yield the
 * Retrofit instance. Every method is singleton-scoped, so each object is built once per component
 * and reused by the repository manager and any other caller.
 */
package me.garrevex.man.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.garrevex.man.di.config.HttpClientConfig;
import me.garrevex.man.integration.IRepositoryManager;
import me.garrevex.man.integration.RepositoryManager;
import me.garrevex.man.integration.retrofit.NobodyConverterFactory;
import me.garrevex.man.net.GlobeHttpHandler;
import me.garrevex.man.net.RequestInterceptor;
import me.garrevex.man.net.cookie.OkHttpCookieJar;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ==========================================================
 *
 *      处理网络请求依赖的配置
 */

/**
 * 这里提供retrofit网络请求相关的单例。所有用到网络请求的componet，都能使用到。 当前相当于复用。
 */
@dagger.Module
public class ClientModule {


    @Singleton
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, HttpUrl httpUrl) {


        // Calls baseUrl on the shared builder itself, so after this runs the singleton
        // Retrofit.Builder also carries this URL.
        return builder
                .baseUrl(httpUrl)
                .build();
    }

    @Singleton
    @Provides
    OkHttpClient provideHttpClient(OkHttpClient.Builder clientBuilder, HttpClientConfig httpClientConfig, GlobeHttpHandler httpHandler) {

        // Timeouts are read as seconds; with the values from provideHttpClientConfig this gives
        // connect 30 s, read 60 s and write 300 s, with retry on connection failure enabled.
        clientBuilder
                .writeTimeout(httpClientConfig.getWriteTimeout(), TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(httpClientConfig.getConnectTimeout(), TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(httpClientConfig.getReadTimeout(), TimeUnit.SECONDS)//设置读取超时时间
                .retryOnConnectionFailure(httpClientConfig.isRetryOnConnectionFailure())//错误重连
                .cookieJar(httpClientConfig.getCookieJar());


        //添加配置参数拦截器
        clientBuilder
                .addInterceptor(chain -> chain.proceed(httpHandler.onHttpRequestBefore(chain, chain.request())))//全局配置的拦截器
                .addInterceptor(httpClientConfig.getInterceptor());//配置的拦截器

        // The client is built only after both interceptors are added. OkHttp runs application
        // interceptors in the order added, so the handler's lambda can replace the request before
        // the configured RequestInterceptor sees it.
        return clientBuilder.build();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient) {


        // Converter factories are consulted in order and the first that accepts a type wins.
        // NobodyConverterFactory has to go ahead of Gson, because the Gson factory accepts any
        // type. The RxJava2 adapter lets service methods return RxJava 2 types.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(NobodyConverterFactory.create())//配置数据转化
                .addConverterFactory(GsonConverterFactory.create())//配置数据转化
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    CookieJar providerCoolkieJar(Application application) {
        return new OkHttpCookieJar(application);
    }


    @Singleton
    @Provides
    HttpClientConfig provideHttpClientConfig(CookieJar cookieJar, Interceptor interceptor) {
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        // These values are seconds, since provideHttpClient applies them with TimeUnit.SECONDS;
        // the write timeout is 5 * 60 = 300 s.
        httpClientConfig.setConnectTimeout(30);
        httpClientConfig.setReadTimeout(60);
        httpClientConfig.setWriteTimeout(5 * 60);
        httpClientConfig.setRetryOnConnectionFailure(true);
        httpClientConfig.setCookieJar(cookieJar);
        httpClientConfig.setInterceptor(interceptor);
        return httpClientConfig;
    }

    @Singleton
    @Provides
    Interceptor provideInterceptor(RequestInterceptor requestInterceptor) {
        // Binds the RequestInterceptor as the single Interceptor that the config carries.
        return requestInterceptor;
    }


    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        // Exposes the concrete manager under its interface, so callers depend only on
        // IRepositoryManager.
        return repositoryManager;
    }

}
