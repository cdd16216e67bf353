package com.geetest.onelogin.identity;

/** The device id issued by the vendor's server. That server is not reached here, so there is none. */
public class GeeIdProvider {
    public static boolean hasGeeId() {
        return false;
    }

    /**
     * Always null, matching hasGeeId() being false.
     */
    public static String getGeeId() {
        return null;
    }
}
