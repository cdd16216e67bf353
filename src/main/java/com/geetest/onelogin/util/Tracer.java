package com.geetest.onelogin.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Logs how long the span between begin(name) and end(name) took. */
public class Tracer {
    private static final Tracer instance = new Tracer();
    private final Map<String, Long> starts = new HashMap<>();

    public static Tracer getInstance() {
        return instance;
    }

    public synchronized void begin(String name) {
        // elapsedRealtime keeps counting through deep sleep and ignores clock changes. A second
        // begin with the same name restarts the span.
        starts.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void end(String name) {
        // remove pairs each begin with one end; an end without a begin logs nothing.
        Long start = starts.remove(name);
        if (start != null) {
            Log.d("OneLogin", name + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
