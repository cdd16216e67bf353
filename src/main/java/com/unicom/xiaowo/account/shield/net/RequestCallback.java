package com.unicom.xiaowo.account.shield.net;

/** statusCode 1: the call succeeded and content is the server's answer; otherwise content is the error text. */
public interface RequestCallback {
    /**
     * Treat every statusCode other than 1 as a failure, whatever its value.
     */
    void onResponse(int statusCode, String content);
}
