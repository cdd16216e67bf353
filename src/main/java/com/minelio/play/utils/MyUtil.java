package com.minelio.play.utils;

import android.content.Context;

/**
 * Small UI helpers.
 */
public class MyUtil {

    /** Shortest time between two accepted clicks. */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by all callers, so a click on one button also blocks another for that second. Starts
     * at 0, so the first click always passes.
     */
    private static long lastClickTime;

    /**
     * True when the click may go on, i.e. at least a second has passed since the last accepted one;
     * a repeat within that second returns false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
