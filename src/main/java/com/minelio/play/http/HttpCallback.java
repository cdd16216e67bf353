package com.minelio.play.http;

/**
 * Result of an {@link HttpUtil} request, delivered on the main thread: the answer's code and message,
 * and its "data" object (a fastjson JSONObject).
 */
public interface HttpCallback {

    /**
     * HttpUtil calls this only when code is 1. Failed requests never arrive here.
     */
    void onSuccess(int code, String msg, Object data);
}
