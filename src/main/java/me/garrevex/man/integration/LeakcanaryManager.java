package me.garrevex.man.integration;

import android.app.Application;
import android.util.Log;

import me.garrevex.man.BuildConfig;

/**
 * LeakCanary 内存泄露检测, 由 BuildConfig.LEAKCANARY_OPEN 开关控制
 */
public class LeakcanaryManager {

    /**
     * LeakCanary is not part of this build, so turning the switch on only logs that.
     */
    public static void initLeakcanary(Application application) {
        if (BuildConfig.LEAKCANARY_OPEN) {
            Log.w("LeakcanaryManager", "LEAKCANARY_OPEN is on but LeakCanary is not in this build");
        }
    }
}
