package com.unicom.xiaowo.account.shield;

/** Receives the login results as JSON text, and the masked number shown on the login page. */
public interface ResultListener {
    void onResult(String result);

    void onRequestTokenSecurityPhone(String phone);
}
