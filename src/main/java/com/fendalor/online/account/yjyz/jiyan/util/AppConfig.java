package com.fendalor.online.account.yjyz.jiyan.util;

/** The SDK server and the start of its login-configuration request. */
final class AppConfig {
    /**
     * Address of the SDK's server. It is not in the tree: the setting fendalor.server (a system
     * property, e.g. http://127.0.0.1:8080) gives it when the class loads; without it the request
     * fails and the listener gets onFailure.
     */
    static String serverUrl = System.getProperty("fendalor.server", "");

    /** Requests the login configuration (/api/initSec) on a background thread; the answer goes to listener. */
    static void init(ResultListener2 listener) {
        // Each call starts its own thread, so the listener always runs on that new thread and
        // never on the caller's.
        new Thread(new InitTask(listener)).start();
    }
}
