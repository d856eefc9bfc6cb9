/*
 * Contract for app configuration: applyOptions lets an implementation fill the
 * GlobeConfigModule.Builder, and registerComponents hands it the IRepositoryManager, each along
 * with a Context.
 */
package me.garrevex.man.integration;

import android.content.Context;

import me.garrevex.man.di.module.GlobeConfigModule;

/**
 * ================================================
 * 框架全局配置需要实现此接口,并按需重写接口方法
 * <p>
 * ================================================
 */
public interface ConfigModule {

    void applyOptions(Context context, GlobeConfigModule.Builder builder);

    void registerComponents(Context context, IRepositoryManager repositoryManager);
}
