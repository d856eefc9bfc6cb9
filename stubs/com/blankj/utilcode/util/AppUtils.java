// Stand-in for com.blankj.utilcode.util.AppUtils of utilcode 1.x: the app's version name.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public class AppUtils {

    public static String getAppVersionName() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
