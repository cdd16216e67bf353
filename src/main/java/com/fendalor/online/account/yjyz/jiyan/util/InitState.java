package com.fendalor.online.account.yjyz.jiyan.util;

/** Whether the security set-up ({@link SecInitRunnable}) has been started in this process. */
final class InitState {
    /**
     * Per process: it goes back to false only when the process restarts.
     */
    static boolean started;
}
