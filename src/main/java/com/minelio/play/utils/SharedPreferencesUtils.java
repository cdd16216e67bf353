package com.minelio.play.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values in the app's SharedPreferences file; the value's type chooses the getter or putter.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Float or Long; any other object is saved as its toString().
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null object is saved as the text "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply() writes to disk in the background; a read right after already sees the new value.
        editor.apply();
    }

    /**
     * Reads the value saved under key, or defaultObject when there is none; the default's type says
     * which type is read.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        // The read type must match the type saved under key; SharedPreferences throws
        // ClassCastException otherwise.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // With a null default, a missing key gives null.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
