/*
 * Debounces one Runnable on the main looper. Each startDelayedTask cancels the queued run and
 * queues a new one, so only the last start in a burst fires. A boolean gate, closed by
 * preventFutureTasks and opened by allowFutureTasks, decides whether starts schedule anything at
 * all.
 */
package com.mitanix.dimelosdk.utilities;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once after a fixed delay on the main thread. Starting again replaces the pending
 * run instead of adding another, and future runs can be blocked while a request is in flight.
 */
public class MitanixTaskDelayer {
    /**
     * 10 000 ms, that is 10 seconds; every start waits the full delay again.
     */
    private static final long DELAY_MS = 10000;

    private final Runnable mTask;
    private final Handler mHandler;
    /**
     * Starts true, so a new delayer schedules runs until preventFutureTasks is called.
     */
    private boolean mFutureTaskAllowed = true;

    public MitanixTaskDelayer(Runnable task) {
        mTask = task;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Does nothing while future tasks are prevented.
     */
    public void startDelayedTask() {
        if (!mFutureTaskAllowed) {
            return;
        }
        // Removing first keeps at most one run queued; without it, two starts 3 s apart would run
        // the task twice, at 10 s and at 13 s.
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, DELAY_MS);
    }

    public void stopDelayedTask() {
        // Leaves the gate unchanged, so a later start still schedules a run.
        mHandler.removeCallbacks(mTask);
    }

    /**
     * Cancels the pending run too; nothing starts again until allowFutureTasks.
     */
    public void preventFutureTasks() {
        mFutureTaskAllowed = false;
        mHandler.removeCallbacks(mTask);
    }

    /**
     * Only lifts the block; the caller starts the next run.
     */
    public void allowFutureTasks() {
        mFutureTaskAllowed = true;
    }

    public boolean isFutureTaskAllowed() {
        return mFutureTaskAllowed;
    }
}
