/*
 * Starts the app's shared tools from one static entry point, init, which runs each private setup
 * in a fixed sequence with the Application. Crash handling is installed first and the activity
 * manager second. The crash callback depends on TheActivityManager to close activities. The class
 * holds no state of its own, and each helper forwards to a single library or helper call.
 */
package me.garrevex.man.integration;

import android.app.Application;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.Utils;

import me.garrevex.man.integration.activitymanager.TheActivityManager;
import me.garrevex.man.util.CrashHandler;
import me.garrevex.man.util.ToastUtil;

public class InitUtilManager {

    /**
     * 初始化所有的集成工具
     */
    public static void init(Application context) {
        initCrashHanlder(context);
        initActivityManager(context);
        initBugTags(context);
        initLeakcanary(context);
        initLogUtil();
        initUtils(context);
        initToast(context);

    }

    private static void initUtils(Application context) {
        Utils.init(context);
    }

    private static void initToast(Application context) {
        ToastUtil.initToast(context);
    }

    private static void initLogUtil() {
        // Enables logging and sets the tag prefix, border drawing, tag format and level on the
        // library's shared config. LogUtils.e in the crash callback writes through that same
        // library.
        LogUtils.getLogConfig().
                configAllowLog(true)
                .configTagPrefix("garrevex")
                .configShowBorders(true)
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")
                .configLevel(1);
    }

    /**
     * 初始化CrashHanlder
     */
    private static void initCrashHanlder(Application context) {
        // The callback always logs the throwable's text; activities are finished only on the
        // non-crash path.
        CrashHandler.getInstance().init(context, (isOnAppCrash, t) -> {
            LogUtils.e(t.toString());
            if (!isOnAppCrash){
                //不是app崩溃的回调 就关闭所有的activity
                TheActivityManager.getInstance().finishAll();
            }
        });

    }


    /**
     * 初始化Activity管理
     */
    private static void initActivityManager(Application context) {
        TheActivityManager.getInstance().configure(context);
    }

    /**
     * 初始化Bugtags
     */
    private static void initBugTags(Application app) {
        BugtagsManager.start(app);
    }

    /**
     * 初始化内存泄露检测leakcanary
     */
    private static void initLeakcanary(Application context) {
        LeakcanaryManager.initLeakcanary(context);

    }
}
