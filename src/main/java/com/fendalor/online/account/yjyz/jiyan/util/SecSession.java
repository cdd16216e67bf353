package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Build;

import java.util.HashMap;

/** The security session: the parameters of the init request and whether its one-time set-up has run. */
final class SecSession {
    static final SecSession instance = new SecSession();

    /**
     * Volatile, so a value set on any thread is seen by isInitialized() on the others.
     */
    volatile boolean initialized;

    /**
     * A new map on each call, so callers may add entries freely.
     */
    HashMap getRequestParams() {
        HashMap params = new HashMap();
        params.put("platform", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        return params;
    }

    boolean isInitialized() {
        return initialized;
    }
}
