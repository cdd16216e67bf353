package com.geetest.onelogin.util;

/**
 * Settings that reach the SDK from outside: the environment check's switches and the entries it
 * reads from a verified companion app. No settings server is reached here, so nothing is skipped.
 */
public class RemoteSettings {
    /**
     * Volatile, so an array set on one thread is seen by others. The array itself is stored, not
     * copied.
     */
    private static volatile String[] entries;

    public static boolean shouldSkip() {
        return false;
    }

    /** null: the check is not switched off. */
    public static Object getSkipFlag() {
        return null;
    }

    public static void setEntries(String[] values) {
        entries = values;
    }
}
