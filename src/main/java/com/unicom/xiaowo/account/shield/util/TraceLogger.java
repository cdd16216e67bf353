package com.unicom.xiaowo.account.shield.util;

import android.content.Context;

/** Notes a step of the login by its trace code; the detail (a token) is not written out. */
public class TraceLogger {
    public static void log(Context context, String code, String detail) {
        // Only the code is written, at info level under the Shield tag.
        Logger.info("trace " + code);
    }
}
