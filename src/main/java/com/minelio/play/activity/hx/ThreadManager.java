package com.minelio.play.activity.hx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background threads for short jobs off the main thread.
 */
public class ThreadManager {

    /**
     * At most three threads; further jobs wait in the queue. The pool is never shut down.
     */
    private static final ExecutorService NORMAL_POOL = Executors.newFixedThreadPool(3);

    public static ExecutorService getNormalPool() {
        return NORMAL_POOL;
    }
}
