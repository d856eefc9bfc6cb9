package me.garrevex.man.integration;

/**
 * ================================================
 * 用于管理网络请求层
 * <p>
 * ================================================
 */
public interface IRepositoryManager {

    /**
     * 根据传入的 Class 获取对应的 Retrofit service
     * <p>
     * 从 {@link RepositoryManager#mRetrofitServiceCache} 中根据传入的 {@link Class} 获取一个 Retrofit Service
     */
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * 根据传入的 classes 批量存入对应的 Retrofit Service 到  {@link RepositoryManager#mRetrofitServiceCache} 中
     */
    void injectRetrofitService(Class<?>... services);


}
