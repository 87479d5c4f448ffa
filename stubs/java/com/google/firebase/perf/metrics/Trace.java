/*
 * Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase.perf.metrics), which no registry
 * here serves. start() notes the time and stop() writes the trace's name and duration to the log.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private static final String TAG = "Trace";

    private final String name;
    private long startedAt;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.d(TAG, name + " ran " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
