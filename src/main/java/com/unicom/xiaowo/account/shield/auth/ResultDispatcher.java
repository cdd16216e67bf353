/*
 * Turns auth outcomes into JSON strings for one AuthCallback, with resultCode 0 for success, 1 for
 * failure and operatorType fixed to CU. Each report clears the listener after delivering, so the
 * first report wins and later ones return without calling anything.
 */
package com.unicom.xiaowo.account.shield.auth;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 结果分发器
 */
class ResultDispatcher {
    /**
     * 回调监听
     */
    private AuthCallback listener = null;

    /**
     * 初始化
     */
    public ResultDispatcher() {

    }

    public void setListener(AuthCallback l) {
        listener = l;
    }

    /**
     * 错误返回
     */
    public void reportError(String resultMsg) {
        reportFailure(resultMsg, "");
    }

    /**
     * 成功返回
     */
    public void reportSuccess(String resultMsg, String resultData) {
        try {
            if (listener == null) {
                return;
            }

            JSONObject object = new JSONObject();
            object.put("resultCode", 0);
            object.put("resultMsg", resultMsg);
            Object dataObj = "";
            // Empty data becomes an empty string. Data that is not JSON throws here, is printed,
            // and leaves the listener uncalled and still set.
            if (!TextUtils.isEmpty(resultData)) {
                dataObj = new JSONObject(resultData);
            }
            object.put("resultData", dataObj);
            object.put("operatorType", "CU");
            listener.onResult(object.toString());
            listener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 失败返回
     */
    public void reportFailure(String resultMsg, String traceId) {
        try {
            if (listener == null) {
                return;
            }

            JSONObject object = new JSONObject();
            object.put("resultCode", 1);
            object.put("resultMsg", resultMsg);
            object.put("resultData", "");
            // AuthManager passes the server's data field in here for failures it receives from the
            // server.
            object.put("traceId", traceId);
            object.put("operatorType", "CU");
            listener.onResult(object.toString());
            listener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
