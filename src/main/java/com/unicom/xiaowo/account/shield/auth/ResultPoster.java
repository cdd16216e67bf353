/*
 * Delivers login results to a ResultListener by posting runnables to a Handler bound to the main
 * looper, so each post method returns at once and the listener runs later on the main thread.
 * Results are JSON with resultCode 0 for success, 1 for error, 2 for cancel and 3 for switching
 * account. operatorType is read from AuthPrefs when the runnable runs, not when it is posted. The
 * listener is kept after each delivery, so it can receive several results. sendError is static and
 * calls the given listener synchronously on the caller's thread.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.os.Handler;
import android.os.Looper;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.util.AuthPrefs;

import org.json.JSONObject;

public class ResultPoster {
    /**
     * 主线程Handler
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 回调监听
     */
    private ResultListener listener = null;

    /**
     * 初始化
     */
    public ResultPoster(ResultListener l) {
        listener = l;
    }

    /**
     * 错误回调
     */
    public static void sendError(String errorMsg, ResultListener l) {
        // Runs on the caller's thread; an exception from building the JSON or from the listener is
        // only printed.
        try {
            JSONObject resultObj = new JSONObject();
            resultObj.put("resultCode", 1);
            resultObj.put("resultMsg", errorMsg);
            resultObj.put("resultData", "");
            resultObj.put("traceId", "");
            resultObj.put("operatorType", AuthPrefs.getOperatorType());
            l.onResult(resultObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取回调监听
     */
    public ResultListener getListener() {
        return listener;
    }

    /**
     * 结果回调
     */
    public void postResult(final String result) {
        // The string goes to the listener unchanged, with no JSON wrapping.
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    if (listener != null) {
                        listener.onResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 成功回调
     */
    public void postSuccess(final String resultMsg, final String resultData) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    // Built inside the runnable, so a failure here is printed on the main thread
                    // and the listener is not called.
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("resultCode", 0);
                    resultJson.put("resultMsg", resultMsg);
                    // When resultData is not JSON, including an empty string, it is passed on
                    // as a plain string.
                    Object dataObj;
                    try {
                        dataObj = new JSONObject(resultData);
                    } catch (Exception parseError) {
                        dataObj = resultData;
                    }

                    resultJson.put("resultData", dataObj);
                    resultJson.put("operatorType", AuthPrefs.getOperatorType());
                    // With no listener, the built result is dropped.
                    if (listener != null) {
                        listener.onResult(resultJson.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 中断回调
     */
    public void postCancel() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("resultCode", 2);
                    resultJson.put("resultMsg", "取消登录");
                    resultJson.put("resultData", "");
                    resultJson.put("operatorType", AuthPrefs.getOperatorType());
                    if (listener != null) {
                        listener.onResult(resultJson.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 错误回调
     */
    public void postError(String errorMsg) {
        postError(errorMsg, "");
    }

    public void postError(final String errorMsg, final String traceId) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject resultJson = new JSONObject();
                    // Same shape as sendError, but delivered on the main thread to the stored
                    // listener.
                    resultJson.put("resultCode", 1);
                    resultJson.put("resultMsg", errorMsg);
                    resultJson.put("resultData", "");
                    resultJson.put("traceId", traceId);
                    resultJson.put("operatorType", AuthPrefs.getOperatorType());
                    if (listener != null) {
                        listener.onResult(resultJson.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 切换账号
     */
    public void postSwitchAccount() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("resultCode", 3);
                    resultJson.put("resultMsg", "切换账号");
                    resultJson.put("resultData", "");
                    resultJson.put("operatorType", AuthPrefs.getOperatorType());
                    if (listener != null) {
                        listener.onResult(resultJson.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 原始内容回调
     */
    public void postRawResult(final String result) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    // Passes the string unchanged; if no listener is set, the call throws and the
                    // catch prints it.
                    listener.onResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
