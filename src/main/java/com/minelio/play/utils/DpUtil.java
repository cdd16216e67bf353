package com.minelio.play.utils;

import android.content.res.Resources;

/**
 * dp to px conversion with the device's display density.
 */
public class DpUtil {

    public static int dp2px(int dp) {
        // The added 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5 + 0.5,
        // giving 28. The density is the system's own display.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
