/*
 * Creates and caches Retrofit service proxies keyed by interface name. For each interface it
 * chooses between the injected base Retrofit and one built from the injected builder for a
 * @RetrofitUrl value. Services must be registered with injectRetrofitService before
 * obtainRetrofitService can return them. Lookup never creates anything, so an unregistered
 * interface yields null.
 */
package me.garrevex.man.integration;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.garrevex.man.integration.retrofit.RetrofitUrl;

import retrofit2.Retrofit;

/**
 * ================================================
 * 用于管理网络请求层
 * <p>
 * ================================================
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    //用来存放 RetrofitService
    private final Map<String, Object> mRetrofitServiceCache = new LinkedHashMap<>();

    private Retrofit mBaseRetrofit;
    private Retrofit.Builder mRetrofitBuilder;

    @Inject
    public RepositoryManager(Retrofit baseretrofit, Retrofit.Builder builder) {
        this.mBaseRetrofit = baseretrofit;
        this.mRetrofitBuilder = builder;
    }

    /**
     * 根据传入的 Class 获取对应的 Retrofit service
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getName());
        return retrofitService;
    }

    /**
     * 根据传入的 classes 批量存入对应的 Retrofit Service 到  {@link #mRetrofitServiceCache} 中
     */
    @Override
    public void injectRetrofitService(Class<?>... services) {
        for (Class<?> service : services) {
            // A name already cached is skipped, so repeated or duplicate classes keep their first
            // proxy.
            if (mRetrofitServiceCache.containsKey(service.getName())) continue;

            RetrofitUrl retrofitUrl = service.getAnnotation(RetrofitUrl.class);

            if (retrofitUrl != null && !retrofitUrl.value().isEmpty()) {
                //如果类被@RetrofitUrl 注解修饰 就获取对应的retrofit对象
                String url = retrofitUrl.value();
                // The match against the base url's string form is exact. A value equal to
                // mBaseRetrofit.baseUrl().toString() reuses the base instance. Any other text,
                // even one naming the same host in a different form, gets a new Retrofit from the
                // builder.
                Retrofit retrofit = url.equals(mBaseRetrofit.baseUrl().toString()) ? mBaseRetrofit : mRetrofitBuilder.baseUrl(url).build();
                mRetrofitServiceCache.put(service.getName(), retrofit.create(service));
            } else {
                // A missing annotation or an empty value falls back to the base Retrofit.
                mRetrofitServiceCache.put(service.getName(), mBaseRetrofit.create(service));
            }


        }
    }
}
