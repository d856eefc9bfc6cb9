// Stand-in for com.blankj.utilcode.util.Utils of utilcode 1.x (the served 1.30.7 lacks the static
// ToastUtils API the code calls and needs AndroidX): holds the application for the other utils.
package com.blankj.utilcode.util;

import android.app.Application;

public class Utils {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    static Application getApp() {
        return app;
    }
}
