/*
 * Reads TextView text as a String, trimming by default; isTextEmpty treats whitespace-only text as
 * empty.
 */
package me.garrevex.man.util;

import android.text.TextUtils;
import android.widget.TextView;

public class ViewUtil {


    /**
     * When trip is true, leading and trailing whitespace is removed.
     */
    public static String getText(boolean trip, TextView textView) {
        String text = textView.getText().toString();
        if (trip) {
            text = text.trim();
        }
        return text;
    }

    public static String getText(TextView textView) {
        return getText(true, textView);
    }

    public static boolean isTextEmpty(TextView textView) {
       return TextUtils.isEmpty( textView.getText().toString().trim());
    }


}
