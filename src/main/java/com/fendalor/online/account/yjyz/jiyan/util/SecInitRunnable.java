package com.fendalor.online.account.yjyz.jiyan.util;

/**
 * The one-time security set-up started after the init request. What the SDK set up here is not in
 * the tree; the session is only marked as initialised.
 */
final class SecInitRunnable implements Runnable {
    @Override
    public void run() {
        // A volatile write, so other threads see the session as initialised at once.
        SecSession.instance.initialized = true;
    }
}
