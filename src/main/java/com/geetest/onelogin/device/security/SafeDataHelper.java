package com.geetest.onelogin.device.security;

import android.content.Context;

import org.json.JSONObject;

/**
 * Adds the "safe data" of the vendor's risk library to the device info. That library is not part
 * of the app, so nothing is added.
 */
public class SafeDataHelper {
    /**
     * The body is empty: callers get deviceInfo exactly as passed in.
     */
    public static void appendSafeData(Context context, JSONObject deviceInfo) {
    }
}
