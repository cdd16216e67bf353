package com.unicom.xiaowo.account.shield.net;

import android.content.Context;

import java.util.HashMap;

/**
 * Requests to the carrier's authentication server. Its address is not in the app and it answers
 * only over the carrier's network, so every request reports failure at once.
 */
public class HttpClient {
    private static final HttpClient instance = new HttpClient();
    private static final String UNAVAILABLE = "认证服务不可用";

    public static HttpClient getInstance() {
        return instance;
    }

    /** Number and token fetch for an operator, encrypted with key. */
    public void request(Context context, int operatorType, String key, RequestCallback callback) {
        callback.onResponse(0, UNAVAILABLE);
    }

    /** App-information fetch with the given headers. */
    public void request(Context context, HashMap<String, String> headers, RequestCallback callback) {
        callback.onResponse(0, UNAVAILABLE);
    }
}
