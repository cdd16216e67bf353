/*
 * Singleton that starts the login SDKs and holds state shared by LoginFlow and the login UI: the
 * theme config, the ResultPoster dispatcher and the registered extra views. init and
 * initWithOperator store credentials through CredentialManager and fetch the matching third-party
 * app id if it is missing. Then, unless AuthPrefs marks the SDK as initialised or blocked, they
 * prepare the SDK files and start a class loaded by reflection through SdkFileManager's class
 * loader. Several methods choose between the in-house SdkController and OneLoginHelper by the
 * stored SDK type or the carrier name, and they catch and print any exception.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.OneLoginHelper;
import com.unicom.xiaowo.account.shield.LoginThemeConfig;
import com.unicom.xiaowo.account.shield.util.AppIdStore;
import com.unicom.xiaowo.account.shield.util.AuthPrefs;
import com.unicom.xiaowo.account.shield.util.EncryptUtils;
import com.unicom.xiaowo.account.shield.util.Logger;
import com.unicom.xiaowo.account.shield.util.ResourceLoader;
import com.unicom.xiaowo.account.shield.util.SdkController;
import com.unicom.xiaowo.account.shield.util.SdkFileManager;
import com.unicom.xiaowo.account.shield.util.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ShieldManager {

    /**
     * Filled only by the branch of addRegisterViewConfig that does not pass the view to OneLogin.
     * getRegisterViewConfigs returns this live map, and a later put with the same flag replaces
     * the earlier view.
     */
    private HashMap<String, AuthRegisterViewConfig> viewConfigs = new HashMap<>();
    private LoginThemeConfig themeConfig = null;
    /**
     * Set by LoginFlow.startLogin on its in-house branch; null until that runs.
     */
    private ResultPoster resultDispatcher;

    private static volatile ShieldManager instance = null;

    private ShieldManager() {
    }

    public static String getFlavor() {
        return "";
    }

    public static ShieldManager getInstance() {
        if (instance == null) {
            synchronized (ShieldManager.class) {
                if (instance == null) {
                    instance = new ShieldManager();
                }
            }
        }
        return instance;
    }

    public void setOrientation(Activity activity, boolean isPortrait) {
        try {
            if ("".equals(EncryptUtils.getCarrierName(activity))) {
                if (activity != null) {
                    // 1 and 0 are the Android ActivityInfo values for portrait and landscape
                    // screen orientation.
                    activity.setRequestedOrientation(isPortrait ? 1 : 0);
                }
            } else {
                OneLoginHelper.with().setRequestedOrientation(activity, isPortrait);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Context context, String appId, String appKey) {
        CredentialManager.getInstance().setCredentials(context, appId, appKey);
        if (TextUtils.isEmpty(AppIdStore.getOneLoginAppId(context))) {
            CredentialManager.getInstance().requestPreToken(context, new AuthCallback() {
                @Override
                public void onResult(String result) {
                    // The result is only logged; init carries on without waiting for the app-id
                    // request.
                    Logger.info("" + result);
                }
            });
        }

        // Initialize SDK files
        try {
            // initialized and blocked are static flags on AuthPrefs. If either is set, file
            // preparation and SDK start are both skipped.
            if (!AuthPrefs.initialized && !AuthPrefs.blocked) {
                if (prepareSdkFiles(context)) {
                    initSdk(context, appId, appKey);
                } else {
                    // When file preparation fails, the SDK state is reset instead of starting the
                    // SDK.
                    SdkFileManager.resetSdk(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWithOperator(Context context, String appId, String appKey) {
        CredentialManager.getInstance().setCarrierCredentials(context, appId, appKey);
        if (TextUtils.isEmpty(AppIdStore.getOnePassAppId(context))) {
            CredentialManager.getInstance().requestCarrierToken(context, new AuthCallback() {
                @Override
                public void onResult(String result) {
                    Logger.info("" + result);
                }
            });
        }

        // Initialize SDK files
        try {
            if (!AuthPrefs.initialized && !AuthPrefs.blocked) {
                if (prepareSdkFiles(context)) {
                    initSdk(context, appId, appKey);
                } else {
                    SdkFileManager.resetSdk(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SDK bytes and their version string from SdkFileManager's stream. The bytes are
     * kept only if the version passes both checks; otherwise the bundled default is written and
     * the SDK is reset. It returns false only when an exception is thrown, so it also returns true
     * after the default was written. The stream is closed in finally on every path.
     */
    private boolean prepareSdkFiles(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = SdkFileManager.openSdkStream(context);
            byte[] buffer = SdkFileManager.readBytes(inputStream);
            String remoteSdkInfo = SdkFileManager.extractVersion(buffer);
            byte[] defaultSdk = ResourceLoader.loadDefaultSdk();

            boolean isOK = false;
            if (!TextUtils.isEmpty(remoteSdkInfo)) {
                if (matchBytes("", remoteSdkInfo) == 1) {
                    // compareTo compares the strings character by character, not as numbers, so
                    // for example "10" sorts before "9".
                    if ("".compareTo(remoteSdkInfo) <= 0) {
                        isOK = true;
                    }
                } else {
                    Logger.info("Different SDK");
                }
            }

            Logger.info("read " + (isOK ? 1 : 0));
            if (!isOK) {
                SdkFileManager.writeDefaultSdk(context, defaultSdk);
            } else {
                SdkFileManager.writeSdk(context, buffer);
            }
            // After either write, the local SDK info is read back and written again.
            buffer = SdkFileManager.getLocalSdkInfo(context);
            SdkFileManager.writeSdk(context, buffer);

            SdkFileManager.cleanupTemp(context);
            // On the default path the SDK is also reset, and the method still returns true, so the
            // caller goes on to initSdk.
            if (!isOK) {
                SdkFileManager.resetSdk(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    // Returns 1 when bytes 5 to 9 of both strings are equal, else 0.
    private int matchBytes(String text1, String text2) {
        try {
            byte[] bytes1 = text1.getBytes();
            byte[] bytes2 = text2.getBytes();
            for (int i = 0; i < 5; i++) {
                // getBytes uses the platform default charset. A string shorter than 10 bytes makes
                // the index go out of bounds, and the catch then returns 0.
                if (bytes1[i + 5] != bytes2[i + 5]) {
                    return 0;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 1;
    }

    private void initSdk(Context context, String appId, String appKey) {
        try {
            // The class name is decoded at runtime and loaded through SdkFileManager's class
            // loader. Its static getInstance is called by reflection (invoke ignores the receiver
            // for a static method), and then init runs on that instance. Any failure resets the
            // SDK.
            String className = new String(StringDecoder.decodeToBytes(""));
            Class<?> sdkClass = SdkFileManager.getClassLoader().loadClass(className);
            Object instance = sdkClass.getMethod("getInstance").invoke(sdkClass);
            sdkClass.getMethod("init", Context.class, String.class, String.class).invoke(instance, context, appId, appKey);
        } catch (Exception e) {
            e.printStackTrace();
            SdkFileManager.resetSdk(context);
        }
    }

    public String getOperatorType(Context context) {
        try {
            String className = new String(StringDecoder.decodeToBytes(""));
            Class<?> sdkClass = SdkFileManager.getClassLoader().loadClass(className);
            Object instance = sdkClass.getMethod("getInstance").invoke(sdkClass);
            return (String) sdkClass.getMethod("getOperatorType", Context.class).invoke(instance, context);
        } catch (Exception e) {
            // Any failure, including a class that cannot be loaded, returns an empty string and
            // not an exception.
            return "";
        }
    }

    private long getCacheTimestamp() {
        return CredentialManager.getInstance().getLastUpdateTime();
    }

    private long getCacheTimeout() {
        return CredentialManager.getInstance().getTimeoutSeconds();
    }

    public boolean hasCredentials() {
        return CredentialManager.getInstance().hasValidCredentials();
    }

    public boolean isCacheExpired() {
        long lastUpdateTime = getCacheTimestamp();
        // The timeout is stored in seconds and turned into milliseconds here. For example, 600 s
        // becomes 600000 ms, so an update made 700000 ms ago counts as expired.
        long timeout = 1000 * getCacheTimeout();
        return System.currentTimeMillis() - lastUpdateTime > timeout;
    }

    public void dismissAuthPage(Context context) {
        try {
            if ("".equals(AuthPrefs.getSdkType())) {
                // The page is dismissed and the controller released only when SdkController holds
                // an auth page; otherwise nothing happens.
                if (SdkController.getInstance().getAuthPage() != null) {
                    SdkController.getInstance().getAuthPage().dismiss();
                    SdkController.getInstance().release();
                }
            } else {
                OneLoginHelper.with().dismissAuthActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAppKey() {
        return CredentialManager.getInstance().getAppId();
    }

    public HashMap<String, AuthRegisterViewConfig> getRegisterViewConfigs() {
        return viewConfigs;
    }

    public void addRegisterViewConfig(Context context, String flag, AuthRegisterViewConfig viewConfig) {
        try {
            if (TextUtils.isEmpty(flag) || viewConfig == null) {
                return;
            }
            if (viewConfigs == null) {
                viewConfigs = new HashMap<>();
            }
            // On the in-house branch the view is kept for the in-house page; otherwise it is
            // handed to OneLogin right away and not stored here.
            if ("".equals(AuthPrefs.getSdkType())) {
                viewConfigs.put(flag, viewConfig);
            } else {
                OneLoginHelper.with().addOneLoginRegisterViewConfig(flag, viewConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setThemeConfig(LoginThemeConfig config) {
        this.themeConfig = config;
    }

    public LoginThemeConfig getThemeConfig() {
        // Built lazily so callers never get null; after setThemeConfig(null), the next read
        // creates a fresh default config.
        if (themeConfig == null) {
            themeConfig = new LoginThemeConfig.Builder().build();
        }
        return themeConfig;
    }

    public void setResultDispatcher(ResultPoster dispatcher) {
        this.resultDispatcher = dispatcher;
    }

    public ResultPoster getResultDispatcher() {
        return resultDispatcher;
    }

    public void stopLoading2(Context context) {
        try {
            if ("".equals(AuthPrefs.getSdkType())) {
                if (SdkController.getInstance().getAuthPage() != null) {
                    // Stops the loading indicator of the in-house page only if one exists; the
                    // other branch asks OneLogin to stop its loading state.
                    SdkController.getInstance().getAuthPage().stopLoading();
                }
            } else {
                OneLoginHelper.with().stopLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
