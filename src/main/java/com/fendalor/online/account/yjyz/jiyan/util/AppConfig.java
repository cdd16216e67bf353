package com.fendalor.online.account.yjyz.jiyan.util;

/** The SDK server and the start of its login-configuration request. */
final class AppConfig {
    /**
     * Address of the SDK's server. It is not in the tree, so the request made with it fails and
     * the listener gets onFailure.
     */
    static String serverUrl = "";

    /** Requests the login configuration (/api/initSec) on a background thread; the answer goes to listener. */
    static void init(ResultListener2 listener) {
        new Thread(new InitTask(listener)).start();
    }
}
