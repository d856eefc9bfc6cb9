package me.garrevex.man.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供Application级别的对象: Application, Context 和 Resources
 */
@dagger.Module
public class AppModule {
    private Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * The application context, so holders never keep an activity alive.
     */
    @Singleton
    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Singleton
    @Provides
    Resources provideResources() {
        return mApplication.getResources();
    }
}
