// Stand-in for OneLoginHelper of the Geetest OneLogin SDK (com.geetest.onelogin), a carrier one-click
// login whose token comes over the carrier's network. None is reachable here: every token request
// answers failure, and no login page is shown.
package com.geetest.onelogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper instance = new OneLoginHelper();

    public static OneLoginHelper with() {
        return instance;
    }

    public void setRequestedOrientation(Activity activity, boolean portrait) {
        if (activity != null) {
            activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** No login page is open, so there is nothing to close. */
    public void dismissAuthActivity() {
    }

    public void stopLoading() {
    }

    /** The view would go on the login page, which the stand-in never shows. */
    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void requestToken(AbstractOneLoginListener listener) {
        listener.onResult(unavailable());
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        listener.onResult(unavailable());
    }

    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        listener.onResult(unavailable());
    }

    private static JSONObject unavailable() {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-1");
            result.put("metadata", new JSONObject().put("error_data", "本机号码一键登录不可用"));
        } catch (Exception ignored) {
        }
        return result;
    }
}
