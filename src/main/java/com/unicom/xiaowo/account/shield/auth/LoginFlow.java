/*
 * Entry point for the login flows. Each public method wraps the caller's ResultListener in a new
 * ResultPoster and stores it in resultHandler. It then takes one of two routes, chosen by the SDK
 * type stored in AuthPrefs: the in-house token requests through CredentialManager, or the Geetest
 * OneLogin and OnePass helpers. When the third-party app id is not cached yet, an app-id request
 * runs first, and the real call goes on only if that callback reports "success". Third-party JSON
 * replies are rebuilt into a new JSON string with renamed fields before they reach the listener.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onepassv2.OnePassHelper;
import com.geetest.onepassv2.listener.OnePassListener;
import com.unicom.xiaowo.account.shield.LoginThemeConfig;
import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.resource.AnimUtils;
import com.unicom.xiaowo.account.shield.util.AppIdStore;
import com.unicom.xiaowo.account.shield.util.AuthPrefs;
import com.unicom.xiaowo.account.shield.util.EncryptUtils;
import com.unicom.xiaowo.account.shield.util.Logger;
import com.unicom.xiaowo.account.shield.ui.LoginActivity;

import org.json.JSONObject;

public class LoginFlow {

    /**
     * Every public call replaces this field, so only the latest caller's listener gets results.
     * Callbacks from an earlier call that are still in flight read the field when they fire, so
     * they also post through the newest handler.
     */
    private ResultPoster resultHandler;

    /**
     * Prepares carrier login. It saves the detected carrier name, then takes one of two paths. It
     * either fetches a token through CredentialManager with retry count 2, or it initialises
     * OnePass and gets a token through loginWithOnePass, first fetching the OnePass app id if
     * AppIdStore has none.
     */
    public void prepareLogin(Context context, int timeoutSeconds, ResultListener listener) {
        this.resultHandler = new ResultPoster(listener);
        String carrier = EncryptUtils.getCarrierName(context);
        // Saved before the check, so the name is stored even when it is "unknown" and the call
        // fails at once.
        AuthPrefs.saveCarrierName(carrier);

        if ("unknown".equals(carrier)) {
            resultHandler.postError("");
        } else if ("".equals(AuthPrefs.getSdkType())) {
            // The second argument reaches AuthManager.fetchNumberWithTimeout as its retry count.
            fetchToken(timeoutSeconds, 2, new AuthCallback() {
                @Override
                public void onResult(String result) {
                    resultHandler.postResult(result);
                }
            });
        } else {
            // This branch initialises OnePass on every call, before any token or app-id request.
            OnePassHelper.with().init(context);
            if (TextUtils.isEmpty(AppIdStore.getOnePassAppId(context))) {
                requestCarrierInfo(context, new AuthCallback() {
                    @Override
                    public void onResult(String result) {
                        if ("success".equals(result)) {
                            // loginWithOnePass reads the app id from AppIdStore again; it does not
                            // take it from this callback's result.
                            loginWithOnePass(context);
                        } else {
                            resultHandler.postError("");
                        }
                    }
                });
            } else {
                loginWithOnePass(context);
            }
        }
    }

    /**
     * Same shape as prepareLogin but aimed at OneLogin. It pre-fetches the number with
     * preGetPhoneNumber, and if no OneLogin app id is stored it first fetches one through
     * requestPreToken. The other branch uses requestTokenOfType, which fixes the retry count at 1.
     */
    public void preLogin(Context context, int timeoutSeconds, ResultListener listener) {
        this.resultHandler = new ResultPoster(listener);
        String carrier = EncryptUtils.getCarrierName(context);
        AuthPrefs.saveCarrierName(carrier);

        if ("unknown".equals(carrier)) {
            resultHandler.postError("");
        } else if ("".equals(AuthPrefs.getSdkType())) {
            fetchTokenOfType(timeoutSeconds, new AuthCallback() {
                @Override
                public void onResult(String result) {
                    resultHandler.postResult(result);
                }
            });
        } else if (TextUtils.isEmpty(AppIdStore.getOneLoginAppId(context))) {
            requestOperatorInfo(context, new AuthCallback() {
                @Override
                public void onResult(String result) {
                    if ("success".equals(result)) {
                        // Uses the same timeout the caller passed to preLogin.
                        preGetPhoneNumber(context, timeoutSeconds);
                    } else {
                        resultHandler.postError("");
                    }
                }
            });
        } else {
            preGetPhoneNumber(context, timeoutSeconds);
        }
    }

    /**
     * Requests a login token without showing an auth page. On the in-house branch it needs stored
     * credentials and a cache that has not expired (ShieldManager.isCacheExpired); if either check
     * fails it posts an error and sends no request.
     */
    public void startQuickLogin(Context context, ResultListener listener) {
        this.resultHandler = new ResultPoster(listener);
        if ("".equals(AuthPrefs.getSdkType())) {
            if (!ShieldManager.getInstance().hasCredentials()) {
                resultHandler.postError("");
            } else if (ShieldManager.getInstance().isCacheExpired()) {
                resultHandler.postError("");
            } else {
                requestAuthToken(new AuthCallback() {
                    @Override
                    public void onResult(String result) {
                        resultHandler.postResult(result);
                    }
                });
            }
        } else {
            // For the OneLogin reply, status 200 posts token, process_id and authcode under the
            // names access_token, msgId and authCode; any other status passes errorCode to
            // postError.
            OneLoginHelper.with().requestToken(new AbstractOneLoginListener() {
                @Override
                public void onResult(JSONObject jsonObject) {
                    Logger.debug(jsonObject.toString());
                    try {
                        int status = jsonObject.optInt("status");
                        if (status == 200) {
                            String token = jsonObject.optString("token");
                            String processId = jsonObject.optString("process_id");
                            String authcode = jsonObject.optString("authcode");
                            JSONObject result = new JSONObject();
                            result.put("access_token", token);
                            result.put("msgId", processId);
                            result.put("authCode", authcode);
                            resultHandler.postSuccess("", result.toString());
                        } else {
                            String errorCode = jsonObject.optString("errorCode");
                            resultHandler.postError("", errorCode);
                        }
                    } catch (Exception e) {
                        // A JSONException from put ends up here. The raw reply goes into the
                        // message and the SDK type is passed as the second argument.
                        resultHandler.postError("" + jsonObject.toString() + ")", AuthPrefs.getSdkType());
                    }
                }
            });
        }
    }

    /**
     * Shows the full login page. The theme config is stored on ShieldManager first, because both
     * branches read it back from there. The in-house branch registers resultHandler as
     * ShieldManager's dispatcher and launches LoginActivity, and the OneLogin branch converts the
     * config with buildThemeConfig.
     */
    public void startLogin(Context context, LoginThemeConfig config, ResultListener listener) {
        this.resultHandler = new ResultPoster(listener);
        ShieldManager.getInstance().setThemeConfig(config);
        
        if ("".equals(AuthPrefs.getSdkType())) {
            if (!ShieldManager.getInstance().hasCredentials()) {
                resultHandler.postError("");
            } else if (ShieldManager.getInstance().isCacheExpired()) {
                resultHandler.postError("");
            } else {
                // Registered before the activity is launched. Only this branch sets the
                // dispatcher; the OneLogin branch posts straight through resultHandler.
                ShieldManager.getInstance().setResultDispatcher(resultHandler);
                try {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Needed because context may not be an Activity, for example an application
                    // context. Starting an activity from a non-Activity context without NEW_TASK
                    // throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String animIn = ShieldManager.getInstance().getThemeConfig().getAuthPageActIn();
                    String animOut = ShieldManager.getInstance().getThemeConfig().getActivityOut();
                    // A custom transition is used only when both animation names are set;
                    // AnimUtils turns each name into an animation resource id. If either name is
                    // empty, the activity starts with the default transition.
                    if (!TextUtils.isEmpty(animIn) && !TextUtils.isEmpty(animOut)) {
                        ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeCustomAnimation(
                                context, AnimUtils.getAnimId(context, animIn), AnimUtils.getAnimId(context, animOut)).toBundle());
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // A failed launch is only printed, and nothing is posted to the listener.
                    e.printStackTrace();
                }
            }
        } else {
            OneLoginHelper.with().requestToken(buildThemeConfig(ShieldManager.getInstance().getThemeConfig()), new AbstractOneLoginListener() {
                @Override
                public void onRequestTokenSecurityPhone(String phone) {
                    // Passes the masked phone number from OneLogin straight to the caller's
                    // listener, without going through ResultPoster's post methods.
                    resultHandler.getListener().onRequestTokenSecurityPhone(phone);
                }

                @Override
                public void onResult(JSONObject jsonObject) {
                    Logger.debug(jsonObject.toString());
                    try {
                        int status = jsonObject.optInt("status");
                        if (status == 200) {
                            String token = jsonObject.optString("token");
                            String processId = jsonObject.optString("process_id");
                            String authcode = jsonObject.optString("authcode");
                            JSONObject result = new JSONObject();
                            result.put("access_token", token);
                            result.put("msgId", processId);
                            result.put("authCode", authcode);
                            resultHandler.postSuccess("", result.toString());
                        } else {
                            String errorCode = jsonObject.optString("errorCode");
                            // Error codes -20301 and -20302 become a cancel event and -20303 a
                            // switch-account event; every other code is posted as an error with
                            // the code attached.
                            if ("-20301".equals(errorCode) || "-20302".equals(errorCode)) {
                                resultHandler.postCancel();
                            } else if ("-20303".equals(errorCode)) {
                                resultHandler.postSwitchAccount();
                            } else {
                                resultHandler.postError("", errorCode);
                            }
                        }
                    } catch (Exception e) {
                        resultHandler.postError("" + jsonObject.toString() + ")", AuthPrefs.getSdkType());
                    }
                }
            });
        }
    }

    /**
     * Copies each LoginThemeConfig value into the matching group setter of OneLogin's builder, so
     * any new theme field must be added here to take effect on the OneLogin page. The first
     * argument of setSwitchViewLayout is a fixed literal, not a config value.
     */
    private OneLoginThemeConfig buildThemeConfig(LoginThemeConfig config) {
        return new OneLoginThemeConfig.Builder()
                .setAuthBGImgPath(config.getAuthBGImgPath())
                .setDialogTheme(config.isDialogTheme(), config.getDialogWidth(), config.getDialogHeight(),
                        config.getDialogX(), config.getDialogY(), config.isDialogBottom(), config.isWebViewDialogTheme())
                .setStatusBar(config.getStatusBarColor(), config.getNavigationBarColor(), config.isLightColor())
                .setAuthNavLayout(config.getNavColor(), config.getAuthNavHeight(), config.isAuthNavTransparent(), config.isAuthNavGone())
                .setAuthNavTextView(config.getNavText(), config.getNavTextColor(), config.getNavTextSize(),
                        config.isNavTextNormal(), config.getNavWebViewText(), config.getNavWebViewTextColor(), config.getNavWebViewTextSize())
                .setAuthNavReturnImgView(config.getNavReturnImgPath(), config.getReturnImgWidth(),
                        config.getReturnImgHeight(), config.isNavReturnImgHidden(), config.getReturnImgOffsetX())
                .setLogoImgView(config.getLogoImgPath(), config.getLogoWidthDip(), config.getLogoHeightDip(),
                        config.isLogoHidden(), config.getLogoOffsetY(), config.getLogoOffsetY_B(), config.getLogoOffsetX())
                .setNumberView(config.getNumberColor(), config.getNumberSize(), config.getNumFieldOffsetY(),
                        config.getNumFieldOffsetY_B(), config.getNumFieldOffsetX())
                .setSwitchView(config.getSwitchText(), config.getSwitchColor(), config.getSwitchSize(),
                        config.isSwitchAccHidden(), config.getSwitchAccOffsetY(), config.getSwitchOffsetY_B(), config.getSwitchOffsetX())
                .setSwitchViewLayout("", config.getSwitchWidth(), config.getSwitchHeight())
                .setLogBtnLayout(config.getLoginImgPath(), config.getLogBtnWidth(), config.getLogBtnHeight(),
                        config.getLogBtnOffsetY(), config.getLogBtnOffsetY_B(), config.getLogBtnOffsetX())
                .setLogBtnTextView(config.getLoginButtonText(), config.getLoginButtonColor(), config.getLogBtnTextSize())
                .setLogBtnLoadingView(config.getLoadingView(), config.getLoadingViewWidth(),
                        config.getLoadingViewHeight(), config.getLoadingViewOffsetRight())
                .setSloganView(config.getSloganColor(), config.getSloganSize(), config.getSloganOffsetY(),
                        config.getSloganOffsetY_B(), config.getSloganOffsetX())
                .setPrivacyCheckBox(config.getUnCheckedImgPath(), config.getCheckedImgPath(), config.isPrivacyState(),
                        config.getPrivacyCheckBoxWidth(), config.getPrivacyCheckBoxHeight(),
                        config.getPrivacyCheckBoxYoffset(), config.getPrivacyCheckBoxRightMargin())
                .setPrivacyClauseText(config.getClause_name_jy(), config.getClause_url(),
                        config.getClause_name_two_jy(), config.getClause_url_two(),
                        config.getClause_name_three_jy(), config.getClause_url_three())
                .setPrivacyLayout(config.getPrivacyLayoutWidth(), config.getPrivacyOffsetY(),
                        config.getPrivacyOffsetY_B(), config.getPrivacyOffsetX(), config.isUseNormalWebActivity())
                .setPrivacyClauseView(config.getBaseClauseColor(), config.getClauseColor(), config.getPrivacyClausetextSize())
                .setPrivacyTextView(config.getPrivacyTextViewTv1(), config.getPrivacyTextViewTv2(),
                        config.getPrivacyTextViewTv3(), config.getPrivacyTextViewTv4())
                .setAuthNavTextViewTypeface(config.getNavTextTypeface(), config.getNavWebViewTextTypeface())
                .setNumberViewTypeface(config.getNumberViewTypeface())
                .setSwitchViewTypeface(config.getSwitchViewTypeface())
                .setLogBtnTextViewTypeface(config.getLogBtnTextViewTypeface())
                .setSloganViewTypeface(config.getSloganViewTypeface())
                .setPrivacyClauseViewTypeface(config.getPrivacyClauseBaseTextViewTypeface(), config.getPrivacyClauseTextViewTypeface())
                .setPrivacyUnCheckedToastText(config.getPrivacyUnCheckedToastText())
                .setPrivacyAddFrenchQuotes(config.hasBookTitleMark())
                .setPrivacyLineSpacing(config.getLineSpacingExtra(), config.getLineSpacingMultiplier())
                .setPrivacyTextGravity(config.getPrivacyTextGravity())
                .build();
    }

    /**
     * The parameter named phone is passed on as the retry count of requestTokenWithType.
     */
    private void fetchToken(int timeout, int phone, AuthCallback callback) {
        CredentialManager.getInstance().requestTokenWithType(timeout, phone, callback);
    }

    /**
     * Like requestTokenWithType, this uses the context stored by CredentialManager's setters, not
     * a caller context.
     */
    private void fetchTokenOfType(int timeout, AuthCallback callback) {
        CredentialManager.getInstance().requestTokenOfType(timeout, callback);
    }

    /**
     * Fetches and caches the OneLogin app id (cacheAppId with selector 1) and reports the outcome
     * through callback.
     */
    private void requestOperatorInfo(Context context, AuthCallback callback) {
        CredentialManager.getInstance().requestPreToken(context, callback);
    }

    /**
     * Goes through CredentialManager.requestSecondaryToken, which calls loginByTokenQuiet with
     * CredentialManager's stored context.
     */
    private void requestAuthToken(AuthCallback callback) {
        CredentialManager.getInstance().requestSecondaryToken(callback);
    }

    /**
     * Fetches and caches the OnePass app id (cacheAppId with selector 2).
     */
    private void requestCarrierInfo(Context context, AuthCallback callback) {
        CredentialManager.getInstance().requestCarrierToken(context, callback);
    }

    /**
     * Requests a OnePass token with the app id stored in AppIdStore. On success, accesscode and
     * process_id become accessCode and msgId, a fixed expires of 120 is added, and the current SDK
     * type is added as operatorType. On failure the raw reply is posted as an error.
     */
    private void loginWithOnePass(Context context) {
        String appId = AppIdStore.getOnePassAppId(context);
        OnePassHelper.with().getToken("", appId, new OnePassListener() {
            @Override
            public void onTokenFail(JSONObject jsonObject) {
                resultHandler.postError("" + jsonObject.toString());
            }

            @Override
            public void onTokenSuccess(JSONObject jsonObject) {
                Logger.debug(jsonObject.toString());
                try {
                    String accessCode = jsonObject.optString("accesscode");
                    String processId = jsonObject.optString("process_id");
                    JSONObject result = new JSONObject();
                    result.put("accessCode", accessCode);
                    result.put("msgId", processId);
                    result.put("expires", 120);
                    result.put("operatorType", AuthPrefs.getSdkType());
                    resultHandler.postSuccess("", result.toString());
                } catch (Exception e) {
                    resultHandler.postError("" + jsonObject.toString() + ")", AuthPrefs.getSdkType());
                }
            }
        });
    }

    /**
     * Pre-fetches the number from OneLogin. On status 200 it posts number and expire_time as
     * number and expires. On any other status it posts metadata.error_data together with
     * errorCode.
     */
    private void preGetPhoneNumber(Context context, int timeout) {
        String appId = AppIdStore.getOneLoginAppId(context);
        OneLoginHelper.with().preGetToken(appId, timeout, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {
                Logger.debug(jsonObject.toString());
                try {
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        String processId = jsonObject.optString("process_id");
                        String number = jsonObject.optString("number");
                        int expireTime = jsonObject.optInt("expire_time");
                        JSONObject result = new JSONObject();
                        result.put("number", number);
                        result.put("expires", expireTime);
                        resultHandler.postSuccess("", result.toString());
                    } else {
                        String errorCode = jsonObject.optString("errorCode");
                        // optJSONObject returns null when metadata is absent. The
                        // NullPointerException that follows is caught below, and the raw reply is
                        // posted instead.
                        String errorData = jsonObject.optJSONObject("metadata").optString("error_data");
                        resultHandler.postError("" + errorData + ")", errorCode);
                    }
                } catch (Exception e) {
                    resultHandler.postError("" + jsonObject.toString() + ")");
                }
            }
        });
    }
}
