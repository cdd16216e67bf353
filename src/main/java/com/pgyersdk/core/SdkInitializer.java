package com.pgyersdk.core;

import android.content.Context;

/** Keeps the application context of the first caller. */
public class SdkInitializer {
    private static Context appContext;

    public static synchronized void init(Context context) {
        if (appContext == null) {
            // The application context is stored, so no Activity is held by the static field. Later
            // calls are ignored.
            appContext = context.getApplicationContext();
        }
    }
}
