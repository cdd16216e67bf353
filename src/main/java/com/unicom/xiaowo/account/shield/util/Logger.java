package com.unicom.xiaowo.account.shield.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "Shield";

    public static void debug(String msg) {
        // String.valueOf turns null into "null", because Log throws on a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
