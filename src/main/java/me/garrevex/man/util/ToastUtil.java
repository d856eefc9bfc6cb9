/*
 * Wraps ToastUtils for centred, white-on-black long toasts; an initToast overload must run first,
 * and string resources resolve through the stored Resources if set, else the stored Application.
 */
package me.garrevex.man.util;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * show toast
 */

public class ToastUtil {


    private static android.app.Application applicationContext = null;

    private static Resources mresources = null;

    public static void initToast(Application application) {
        applicationContext = application;
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setBgColor(Color.BLACK);
        ToastUtils.setMsgColor(Color.WHITE);
    }

    public static void initToast(Resources resources) {
        mresources = resources;
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setBgColor(Color.BLACK);
        ToastUtils.setMsgColor(Color.WHITE);
    }

    public static void makeToast(CharSequence chars) {
        // Null or empty text shows nothing.
        if (chars == null || chars.length() == 0) return;
        ToastUtils.showLong(chars);
    }

    public static void makeToast(int resId) {
        // 0 is treated as no resource, so nothing is shown.
        if (resId == 0) return;
        if (mresources != null) {
            makeToast(mresources.getText(resId));
        } else {
            // Without Resources, this needs initToast(Application) to have run first.
            makeToast(applicationContext.getText(resId));
        }
    }
}
