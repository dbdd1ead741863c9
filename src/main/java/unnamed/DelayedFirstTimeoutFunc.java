/*
 * Schedules the first-item timeout: after the fixed timeout and unit given at construction, the
 * worker calls onTimeout on the subscriber with the seqId captured at scheduling time, and the
 * worker's Disposable2 is returned.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class DelayedFirstTimeoutFunc implements TimeoutOperatorBase.FirstTimeoutFunc {
    final long timeout;
    final TimeUnit unit;

    public DelayedFirstTimeoutFunc(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public Disposable2 scheduleAction(final TimeoutOperatorBase.TimeoutSubscriber subscriber,
            final Long seqId, Scheduler2.Worker inner) {
        return inner.schedule(new Action0() {
            @Override
            public void call() {
                subscriber.onTimeout(seqId);
            }
        }, timeout, unit);
    }
}
