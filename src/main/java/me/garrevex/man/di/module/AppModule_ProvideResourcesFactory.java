/*
 * Supplies Resources by asking the AppModule on each get and turning a null result into a
 * NullPointerException. The one-time caching is added outside this class by the DoubleCheck
 * wrapper in DaggerAppComponent.
 */
package me.garrevex.man.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 实例化这个module可以拿到资源对象
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
    private final AppModule module;

    public AppModule_ProvideResourcesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Resources get() {
        return Preconditions.checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideResourcesFactory create(AppModule module) {
        return new AppModule_ProvideResourcesFactory(module);
    }

    /**
     * Applies the same null check as get, for callers that hold a module instance without a
     * factory.
     */
    public static Resources proxyProvideResources(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
