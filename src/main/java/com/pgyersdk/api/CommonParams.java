package com.pgyersdk.api;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** Parameters sent with every request; the caller adds its own to the returned map. */
public class CommonParams {
    public static Map<String, String> get() {
        // A new map each call, so one caller's additions never reach another request.
        Map<String, String> params = new HashMap<String, String>();
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("deviceModel", Build.MODEL);
        return params;
    }
}
