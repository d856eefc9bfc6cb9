package me.garrevex.man.integration;

import android.app.Application;
import android.util.Log;

import me.garrevex.man.BuildConfig;

/**
 * Bugtags 崩溃/反馈收集, 由 BuildConfig.BUGTAG_OPEN 开关控制
 */
public class BugtagsManager {

    /**
     * The Bugtags SDK is not part of this build, so turning the switch on only logs that.
     */
    public static void start(Application app) {
        if (BuildConfig.BUGTAG_OPEN) {
            Log.w("BugtagsManager", "BUGTAG_OPEN is on but the Bugtags SDK is not in this build");
        }
    }
}
