package leno.tools;

import android.content.res.Configuration;
import android.content.res.Resources;

public class CommonUtil {

    /**
     * True on a landscape screen at 240 dpi, which uses the _240 layouts. Reads the system
     * configuration, so it needs no context and works before any view exists.
     */
    public static boolean isLand240() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && configuration.densityDpi == 240;
    }
}
