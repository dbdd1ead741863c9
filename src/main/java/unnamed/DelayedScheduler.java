/*
 * A TimeoutOperatorBase in which the first item and every later item get the same timeout, because
 * both delayed timeout functions are built from identical timeout and unit values.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedScheduler<T> extends TimeoutOperatorBase<T> {

    public DelayedScheduler(long timeout, TimeUnit unit, Observable<? extends T> other, Scheduler2 scheduler) {
        super(
                /*firstTimeoutFunc*/ new DelayedFirstTimeoutFunc(timeout, unit),
                /*newTimeoutFunc*/new DelayedItemTimeoutFunc(timeout, unit),
                other, scheduler
        );
    }

}
