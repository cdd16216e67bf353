package com.geetest.onelogin.util;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable e) {
        // Warn level under the tag OneLogin, with the throwable's stack trace.
        Log.w("OneLogin", e);
    }
}
