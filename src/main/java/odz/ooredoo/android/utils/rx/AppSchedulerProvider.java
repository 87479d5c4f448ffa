/*
 * Implements SchedulerProvider with RxJava's shared schedulers; each call returns the library's
 * own instance, so nothing is created per call.
 */
package odz.ooredoo.android.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app runs on: results on the Android main thread, network and disk work on
 * the io pool.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler computation() {
        // A fixed pool sized to the CPU cores, meant for CPU-bound work rather than blocking
        // calls.
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
