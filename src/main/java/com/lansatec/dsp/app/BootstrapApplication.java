/*
 * Application class that runs base startup, then an empty init hook, and installs MultiDex once
 * the base context is attached so classes in secondary dex files can load.
 */
package com.lansatec.dsp.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import me.garrevex.man.base.BaseApplication;

public class BootstrapApplication extends BaseApplication{

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
}
