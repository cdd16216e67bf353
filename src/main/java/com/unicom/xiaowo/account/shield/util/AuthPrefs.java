package com.unicom.xiaowo.account.shield.util;

/** The credentials, the cached login token and the carrier of this process. */
public class AuthPrefs {
    /** The dynamic SDK is loaded / may not be loaded. Nothing in the app sets them. */
    public static boolean initialized;
    public static boolean blocked;

    /**
     * These are plain statics, so every value lives only in this process and starts null or 0
     * again after a restart.
     */
    private static String appId;
    private static String appKey;
    private static String carrierAppId;
    private static String carrierAppKey;
    private static String token;
    private static String mobile;
    private static String carrierName;
    /**
     * expires is in seconds and saveTime in ms, so the end is saveTime + expires * 1000; e.g.
     * saved at 1000 ms with 7200 s, it ends at 7,201,000 ms.
     */
    private static long expires;
    private static long saveTime;

    public static void setAppId(String value) {
        appId = value;
    }

    public static void setAppKey(String value) {
        appKey = value;
    }

    public static void setCarrierAppId(String value) {
        carrierAppId = value;
    }

    public static void setCarrierAppKey(String value) {
        carrierAppKey = value;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    /** client_id of the CU requests. */
    public static String getPrimaryClientId() {
        // Same field as getAppId, so setAppId changes both.
        return appId;
    }

    /** client_id of the other operators' requests. */
    public static String getSecondaryClientId() {
        return carrierAppId;
    }

    public static void saveToken(String value) {
        token = value;
    }

    public static void saveMobile(String value) {
        mobile = value;
    }

    /** Seconds the token stays valid. */
    public static void saveExpires(long value) {
        expires = value;
    }

    /** When the token was saved, in ms. */
    public static void saveTime(long value) {
        saveTime = value;
    }

    public static String getToken() {
        return token;
    }

    public static long getExpires() {
        return expires;
    }

    public static long getSaveTime() {
        return saveTime;
    }

    /** The cached login state ages like the token: its lifetime in seconds ... */
    public static long getTimeoutSeconds() {
        return expires;
    }

    /** ... counted from when it was saved. */
    public static long getLastUpdateTime() {
        return saveTime;
    }

    public static void saveCarrierName(String value) {
        carrierName = value;
    }

    /** The carrier the login runs over (as {@link EncryptUtils#getCarrierName} names it). */
    public static String getOperatorType() {
        return carrierName;
    }

    /** The login path follows the carrier too (callers compare it with names that are blank in the tree). */
    public static String getSdkType() {
        return carrierName;
    }
}
