package com.unicom.xiaowo.account.shield.util;

public class ResourceLoader {
    /** The SDK blob bundled as the default. None is bundled with the app, so it is empty. */
    public static byte[] loadDefaultSdk() {
        // Callers get a zero-length array, never null.
        return new byte[0];
    }
}
