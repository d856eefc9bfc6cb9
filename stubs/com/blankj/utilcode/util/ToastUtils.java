// Stand-in for com.blankj.utilcode.util.ToastUtils of utilcode 1.x (static style setters): long
// toasts in the set gravity and colours, shown on the main thread.
package com.blankj.utilcode.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {

    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;
    private static int bgColor = Color.DKGRAY;
    private static int msgColor = Color.WHITE;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setBgColor(int bgColor) {
        ToastUtils.bgColor = bgColor;
    }

    public static void setMsgColor(int msgColor) {
        ToastUtils.msgColor = msgColor;
    }

    public static void showLong(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showLong(text));
            return;
        }
        // Each call builds a new toast and never cancels the one still showing, unlike the
        // library, which cancels its last toast first, so repeated long toasts queue up here.
        Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG);
        TextView view = new TextView(Utils.getApp());
        view.setText(text);
        view.setTextColor(msgColor);
        view.setBackgroundColor(bgColor);
        int pad = (int) (12 * Utils.getApp().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        toast.setView(view);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
