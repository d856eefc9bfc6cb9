// Stand-in for com.apkfuns.logutils.LogUtils (not served): logs through android.util.Log with the
// settings of its config chain.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    private static final LogConfig config = new LogConfig();

    public static LogConfig getLogConfig() {
        return config;
    }

    public static void e(Object msg) {
        if (!config.allowLog || Log.ERROR < config.level) return;
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        if (config.showBorders) {
            text = "----------\n" + text + "\n----------";
        }
        Log.e(config.tagPrefix, text);
    }

    public static class LogConfig {
        boolean allowLog = true;
        String tagPrefix = "LogUtils";
        boolean showBorders;
        int level = Log.VERBOSE;

        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }

        public LogConfig configTagPrefix(String tagPrefix) {
            this.tagPrefix = tagPrefix;
            return this;
        }

        public LogConfig configShowBorders(boolean showBorders) {
            this.showBorders = showBorders;
            return this;
        }

        /**
         * Ignored: this stand-in writes no formatted tag, the tag is the prefix.
         */
        public LogConfig configFormatTag(String formatTag) {
            return this;
        }

        /**
         * Lowest android.util.Log priority that is written.
         */
        public LogConfig configLevel(int level) {
            this.level = level;
            return this;
        }
    }
}
