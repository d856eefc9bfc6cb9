package me.garrevex.man.util;

import android.content.Context;
import android.os.Process;

/**
 * 全局未捕获异常的处理: 先回调, 再交给系统默认的处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Callback mCallback;

    public interface Callback {
        /**
         * @param isOnAppCrash true when the system's crash handling follows; false when there is
         *                     none, and this handler ends the process after the callback
         */
        void onCrash(boolean isOnAppCrash, Throwable t);
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler as the default one. A repeated call only replaces the callback.
     */
    public void init(Context context, Callback callback) {
        mCallback = callback;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable t) {
        mCallback.onCrash(mDefaultHandler != null, t);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, t);
        } else {
            Process.killProcess(Process.myPid());
        }
    }
}
