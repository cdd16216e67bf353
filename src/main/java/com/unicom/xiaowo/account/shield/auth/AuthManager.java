/*
 * Fetches an access code from the network, decrypts it, caches it for operator type 1, and later
 * answers login calls from that cache. fetchNumberWithTimeout, loginByToken and loginByTokenQuiet
 * each put a fresh ResultDispatcher in the dispatcher field. In fetchNumberWithTimeout a Timer
 * races the network callback; both lock this object and null the field after reporting, so only
 * the first reaches the listener. cacheAppId instead reports plain success or fail strings to its
 * own callback.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.content.Context;
import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.crypto.CryptoUtils;
import com.unicom.xiaowo.account.shield.net.HttpClient;
import com.unicom.xiaowo.account.shield.net.RequestCallback;
import com.unicom.xiaowo.account.shield.util.AppIdStore;
import com.unicom.xiaowo.account.shield.util.AuthPrefs;
import com.unicom.xiaowo.account.shield.util.EncryptUtils;
import com.unicom.xiaowo.account.shield.util.Logger;
import com.unicom.xiaowo.account.shield.util.TraceLogger;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 认证实现类，根据处理结果分发回调
 */
public class AuthManager {

    private ResultDispatcher dispatcher;
    /**
     * When true, a successful fetch hands the decrypted JSON to the listener as is and caches
     * nothing.
     */
    private boolean rawResultMode = false;


    /**
     * nextInt(9000) yields 0 to 8999, so adding 1000 gives a four-digit code from 1000 to 9999; an
     * exception gives an empty string.
     */
    private String randomAuthCode() {
        try {
            return String.valueOf(new SecureRandom().nextInt(9000) + 1000);
        } catch (Exception e) {
            return "";
        }
    }

    // 生成接口header
    private HashMap<String, String> buildHeaders(int operatorType) {
        HashMap<String, String> headers = new HashMap<String, String>();
        String clientId = "";
        // Type 1 uses the primary client id; every other value, including 2, uses the secondary
        // one.
        if (operatorType == 1) {
            clientId = AuthPrefs.getPrimaryClientId();
        } else {
            clientId = AuthPrefs.getSecondaryClientId();
        }

        headers.put("client_id", clientId);
        headers.put("encrypt", "noencrypt");
        headers.put("version", "4.6.0AR001B0101");

        Logger.debug("header:" + headers.toString());
        return headers;
    }

    // 拉取token实现
    private void requestAuth(final Context ctx, final int operatorType) {

        // Each request keeps its own key, so a second request started before this one answers
        // does not change the key used to decrypt this response.
        final String requestKey = CryptoUtils.generateKey();

        HttpClient.getInstance().request(ctx, operatorType, requestKey, new RequestCallback() {

            @Override
            public void onResponse(int statusCode, String responseContent) {
                // Shares this lock with the timeout task; a null dispatcher means an answer was
                // already given, so this late response is dropped.
                synchronized (AuthManager.this) {
                    if (AuthManager.this.dispatcher == null) {
                        return;
                    }

                    try {
                        // Status 1 means the body holds the JSON envelope; any other status is
                        // handled as a network failure, with the body as its message.
                        if (statusCode == 1) {

                            // 整体返回结果
                            JSONObject responseObject = new JSONObject(responseContent);
                            String resultCode = responseObject.optString("code");
                            String resultMsg = responseObject.optString("msg");
                            String resultData = responseObject.optString("data");

                            if ("0".equals(resultCode)) {
                                // 解密数据单独处理
                                String decryptObjStr = CryptoUtils.decrypt(resultData, requestKey);
                                // The decrypted text is URL-encoded JSON, so it has to be decoded
                                // before parsing.
                                decryptObjStr = URLDecoder.decode(decryptObjStr, "UTF-8");

                                JSONObject decryptObj = new JSONObject(decryptObjStr);
                                String mAccessCode = decryptObj.optString("accessCode");

                                TraceLogger.log(ctx, "1003", mAccessCode);

                                if (rawResultMode) {// 是否返回原始拉取数据
                                    dispatcher.reportSuccess(resultMsg, decryptObjStr);
                                    dispatcher = null;
                                    return;
                                }

                                String mMobile = decryptObj.optString("mobile");
                                long mExpires = decryptObj.optLong("expires");

                                // Only type 1 stores the token, mobile, expiry and save time in
                                // milliseconds that loginByToken checks, and it reports just
                                // number and expires rather than the whole object.
                                if (operatorType == 1) {
                                    AuthPrefs.saveToken(mAccessCode);
                                    AuthPrefs.saveMobile(mMobile);
                                    AuthPrefs.saveExpires(mExpires);
                                    AuthPrefs.saveTime(System.currentTimeMillis());

                                    JSONObject resultDataObj = new JSONObject();
                                    resultDataObj.put("number", mMobile);
                                    resultDataObj.put("expires", mExpires);
                                    dispatcher.reportSuccess(resultMsg, resultDataObj.toString());
                                    dispatcher = null;
                                    return;
                                }

                                // Other types get a msgId built from the current time, along with
                                // every decrypted field.
                                decryptObj.put("msgId",
                                        EncryptUtils.encrypt("" + System.currentTimeMillis()));
                                dispatcher.reportSuccess(resultMsg, decryptObj.toString());
                            } else {// PC接口返回失败
                                TraceLogger.log(ctx, "1004", "");
                                // The server's data field goes out as the trace id.
                                dispatcher.reportFailure(resultMsg, resultData);
                            }
                        } else {// 网络请求失败
                            String failureMsg = responseContent;
                            if (TextUtils.isEmpty(failureMsg)) {
                                failureMsg = "网络请求失败";
                            }
                            dispatcher.reportError(failureMsg);
                        }
                    } catch (Exception e) {
                        // Bad JSON, a failed decryption or bad URL encoding all end here, with the
                        // raw response in the message.
                        dispatcher.reportError("PC数据解析异常(" + responseContent + ")");
                    }

                    // 置空，防止超时重复回调
                    dispatcher = null;
                }
            }
        });
    }

    /**
     * 获取token，带超时
     */
    public void fetchNumberWithTimeout(final Context ctx, int timeout, final int operatorType,
            AuthCallback listener) {

        // Set before the timer and the request start, since both report through it.
        dispatcher = new ResultDispatcher();
        dispatcher.setListener(listener);

        // For example, a timeout of 5 schedules the task 5000 ms out. A negative timeout makes
        // schedule throw; the catch prints it, requestAuth is not called and the listener gets no
        // answer.
        try {
            // 启动超时TimerTask
            new Timer().schedule(new TimerTask() {

                @Override
                public void run() {
                    synchronized (AuthManager.this) {
                        if (AuthManager.this.dispatcher != null) {
                            AuthManager.this.dispatcher.reportError("请求超时");
                            // 置空，防止超时重复回调
                            AuthManager.this.dispatcher = null;
                        }
                    }
                }
            }, timeout * 1000L); // timeout is in seconds, as LoginFlow's timeoutSeconds

            requestAuth(ctx, operatorType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用信息预获取
     */
    public void cacheAppId(final Context ctx, final int operatorType, final AuthCallback callback) {
        try {
            HttpClient.getInstance().request(ctx, buildHeaders(operatorType),
                    new RequestCallback() {

                        @Override
                        public void onResponse(int statusCode, String responseContent) {
                            try {
                                // A missing data object makes optJSONObject return null, so types
                                // 1 and 2 throw and report fail. Other types store nothing and
                                // still report success as long as the body parses as JSON.
                                JSONObject dataObject = new JSONObject(
                                        responseContent).optJSONObject("data");
                                if (operatorType == 1) {
                                    String appId = dataObject.optString("appId");
                                    AppIdStore.saveCuAppId(ctx, appId);
                                }
                                if (operatorType == 2) {
                                    String appId = dataObject.optString("appId");
                                    AppIdStore.saveCtAppId(ctx, appId);
                                }
                                if (callback != null) {
                                    callback.onResult("success");
                                }
                            } catch (Exception e) {
                                if (callback != null) {
                                    callback.onResult("fail");
                                }
                            }
                        }
                    });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 一键登录，代取token
     */
    public void loginByToken(final Context ctx, AuthCallback listener) {
        dispatcher = new ResultDispatcher();
        dispatcher.setListener(listener);

        try {
            String accessToken = AuthPrefs.getToken();
            long expires = AuthPrefs.getExpires();
            // The token counts as valid while the milliseconds since it was saved stay below
            // expires times 1000; saved with expires 3600, it answers for 3,600,000 ms.
            if (!TextUtils.isEmpty(accessToken)
                    && (System.currentTimeMillis() - AuthPrefs.getSaveTime()) < (expires * 1000)) {
                JSONObject resultObj = new JSONObject();
                resultObj.put("access_token", accessToken);
                resultObj.put("authCode", randomAuthCode());
                resultObj.put("msgId", EncryptUtils.encrypt("" + System.currentTimeMillis()));

                TraceLogger.log(ctx, "1007", accessToken);

                dispatcher.reportSuccess("登录成功", resultObj.toString());
            } else {
                TraceLogger.log(ctx, "1008", "");

                dispatcher.reportError("获取token失败，请先调用预取号接口");
            }

        } catch (Exception e) {
            // Errors here are only logged, so the listener is not called.
            Logger.error(e.getMessage());

        }
    }

    /**
     * Same check and result as loginByToken, but without the trace log entries.
     */
    public void loginByTokenQuiet(Context ctx, AuthCallback listener) {
        dispatcher = new ResultDispatcher();
        dispatcher.setListener(listener);

        try {
            String accessToken = AuthPrefs.getToken();
            long expires = AuthPrefs.getExpires();
            if (!TextUtils.isEmpty(accessToken) && (System.currentTimeMillis() - AuthPrefs.getSaveTime()) < (expires*1000)) {
                JSONObject resultObj = new JSONObject();
                resultObj.put("access_token", accessToken);
                resultObj.put("authCode", randomAuthCode());
                resultObj.put("msgId", EncryptUtils.encrypt("" + System.currentTimeMillis()));
                dispatcher.reportSuccess("登录成功", resultObj.toString());
            } else {
                dispatcher.reportError("获取token失败，请先调用预取号接口");
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
