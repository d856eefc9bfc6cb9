/*
 * Declares the application-wide singleton graph built from the five listed modules. It exposes the
 * objects that other components can only reach through these accessors: the Application, Resources
 * and Context, plus the shared Retrofit and its builder, OkHttpClient, Gson, repository manager
 * and image loader.
 */
package me.garrevex.man.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import me.garrevex.man.di.module.AppModule;
import me.garrevex.man.di.module.ClientModule;
import me.garrevex.man.di.module.EventBusModule;
import me.garrevex.man.di.module.GlobeConfigModule;
import me.garrevex.man.di.module.ImageModule;
import me.garrevex.man.integration.IRepositoryManager;
import me.garrevex.man.integration.imageloader.ImageLoader;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * appComponent需要用到的所有实例 在这里都需要返回对应的端点，在子类component中才能拿到 程序内其他实例需要依赖
 * appComponent直接返回定义的端点 才能获取到，否则后续可能用到但是 全局将访问不到该实例
 * <p>
 */
@Singleton//保证内存中全局只有一份app component对象
@Component(modules = {AppModule.class,
        ClientModule.class, GlobeConfigModule.class,
        ImageModule.class, EventBusModule.class})//提供依赖的类
public interface AppComponent {
    Application getApplication();

    Resources getResources();

    Context getContext();

    Retrofit getRetrofit();

    // In DaggerAppComponent this is the same builder instance the Retrofit from getRetrofit is
    // built from, so any change to it is seen by every holder.
    Retrofit.Builder getRetrofitBuilder();

    OkHttpClient okHttpClient();

    Gson gson();

    IRepositoryManager repositoryManager();

    ImageLoader imageLoader();


}
