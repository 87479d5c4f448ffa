/*
 * Interface that hands out the RxJava schedulers for UI, computation and I/O work, so each
 * implementation decides which threads they use.
 */
package odz.ooredoo.android.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
