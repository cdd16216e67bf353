package com.geetest.onelogin.core;

import android.content.Context;

public class AppContextProvider {
    /** The running Application, asked of ActivityThread; null if there is none. */
    public static Context getContext() {
        // Reflection because callers pass no Context. Any failure yields null rather than an
        // exception.
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
