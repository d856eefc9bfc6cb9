package me.garrevex.man.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.garrevex.man.di.component.AppComponent;
import me.garrevex.man.di.component.DaggerAppComponent;
import me.garrevex.man.di.module.AppModule;
import me.garrevex.man.di.module.GlobeConfigModule;
import me.garrevex.man.integration.ConfigModule;
import me.garrevex.man.integration.InitUtilManager;

/**
 * 初始化集成工具, 并用 AndroidManifest 中声明的 {@link ConfigModule} 构建 {@link AppComponent}.
 * A ConfigModule is declared as application meta-data whose name is the class and whose value is
 * "ConfigModule".
 */
public class BaseApplication extends Application {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        InitUtilManager.init(this);

        List<ConfigModule> modules = parseConfigModules();
        GlobeConfigModule.Builder builder = GlobeConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .globeConfigModule(builder.build())
                .build();
        for (ConfigModule module : modules) {
            module.registerComponents(this, mAppComponent.repositoryManager());
        }
    }

    /**
     * The component the screens receive in setupActivityComponent.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private List<ConfigModule> parseConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if (CONFIG_MODULE_VALUE.equals(metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to load ConfigModule", e);
        }
        return modules;
    }
}
