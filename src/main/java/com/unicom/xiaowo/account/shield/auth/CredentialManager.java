/*
 * Singleton facade that keeps the application context and app credentials and passes each token
 * request to a new AuthManager. setCredentials or setCarrierCredentials must run first, because
 * the request methods that take no Context use the appContext field these setters fill.
 * Credentials, timeout and last-update time are stored in AuthPrefs, so every getter reads them
 * from there and not from this object.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.content.Context;
import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.util.AuthPrefs;

public class CredentialManager {

    /**
     * volatile so the double-checked lazy creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile CredentialManager instance = null;
    /**
     * Stored as the application context so the singleton does not keep an Activity alive; it stays
     * null until one of the credential setters runs.
     */
    private Context appContext;

    private CredentialManager() {
    }

    public static CredentialManager getInstance() {
        if (instance == null) {
            synchronized (CredentialManager.class) {
                if (instance == null) {
                    instance = new CredentialManager();
                }
            }
        }
        return instance;
    }

    public void requestPreToken(Context context, AuthCallback callback) {
        AuthManager authManager = new AuthManager();
        // The integer given to cacheAppId chooses the request: 1 here and 2 in
        // requestCarrierToken. AuthManager decides what each value means.
        authManager.cacheAppId(context.getApplicationContext(), 1, callback);
    }

    public void requestCarrierToken(Context context, AuthCallback callback) {
        AuthManager authManager = new AuthManager();
        authManager.cacheAppId(context.getApplicationContext(), 2, callback);
    }

    public void requestTokenWithType(int timeout, int retryCount, AuthCallback callback) {
        AuthManager authManager = new AuthManager();
        authManager.fetchNumberWithTimeout(appContext, timeout, retryCount, callback);
    }

    public void requestTokenOfType(int timeout, AuthCallback callback) {
        AuthManager authManager = new AuthManager();
        // Same call as requestTokenWithType, with the retry argument fixed at 1.
        authManager.fetchNumberWithTimeout(appContext, timeout, 1, callback);
    }

    public void requestDefaultToken(AuthCallback callback) {
        AuthManager authManager = new AuthManager();
        authManager.loginByToken(appContext, callback);
    }

    public void requestSecondaryToken(AuthCallback callback) {
        AuthManager authManager = new AuthManager();
        authManager.loginByTokenQuiet(appContext, callback);
    }

    public void setCredentials(Context context, String appId, String appKey) {
        appContext = context.getApplicationContext();
        AuthPrefs.setAppId(appId);
        AuthPrefs.setAppKey(appKey);
    }

    public void setCarrierCredentials(Context context, String appId, String appKey) {
        appContext = context.getApplicationContext();
        AuthPrefs.setCarrierAppId(appId);
        AuthPrefs.setCarrierAppKey(appKey);
    }

    public boolean hasValidCredentials() {
        // Both the key and the id must be non-empty; a null or empty value for either gives false.
        return !TextUtils.isEmpty(AuthPrefs.getAppKey()) && !TextUtils.isEmpty(AuthPrefs.getAppId());
    }

    public String getAppId() {
        return AuthPrefs.getAppId();
    }

    public long getTimeoutSeconds() {
        return AuthPrefs.getTimeoutSeconds();
    }

    public long getLastUpdateTime() {
        return AuthPrefs.getLastUpdateTime();
    }
}
