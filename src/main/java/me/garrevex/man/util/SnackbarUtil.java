/*
 * Shows a long Snackbar on a view, skipping null views and null or empty text.
 */
package me.garrevex.man.util;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 弹出底部Snickbar
 */
public class SnackbarUtil {

    public static void makeSnack(View view, CharSequence content) {
        if (content == null || content.length() == 0 || view == null) {
            return;
        }
        Snackbar.make(view, content, Snackbar.LENGTH_LONG).show();
    }
}
