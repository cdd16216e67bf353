package com.unicom.xiaowo.account.shield.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app ids that the server gives for the OneLogin (CU) and OnePass (CT) paths. */
public class AppIdStore {
    private static final String PREFS = "shield_app_id";

    public static void saveCuAppId(Context context, String appId) {
        // apply writes to disk in the background; a getter called right after still sees the new
        // value.
        prefs(context).edit().putString("cu", appId).apply();
    }

    public static void saveCtAppId(Context context, String appId) {
        prefs(context).edit().putString("ct", appId).apply();
    }

    public static String getOneLoginAppId(Context context) {
        // Gives an empty string, not null, while no id has been saved.
        return prefs(context).getString("cu", "");
    }

    public static String getOnePassAppId(Context context) {
        return prefs(context).getString("ct", "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
