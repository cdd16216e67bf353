package com.minelio.play.utils;

import android.content.res.Resources;

/**
 * Screen size in px.
 */
public class ScreenDimenUtil {

    private static final ScreenDimenUtil INSTANCE = new ScreenDimenUtil();

    public static ScreenDimenUtil getInstance() {
        return INSTANCE;
    }

    public int getScreenWdith() {
        // System resources need no Context; the value is the display's width in px.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
