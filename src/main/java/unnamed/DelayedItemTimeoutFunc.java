/*
 * Schedules each later item's timeout with the same fixed delay. The item value is ignored, and
 * after the delay the worker calls onTimeout with the captured seqId and returns its Disposable2.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class DelayedItemTimeoutFunc implements TimeoutOperatorBase.ItemTimeoutFunc {
    final long timeout;
    final TimeUnit unit;

    public DelayedItemTimeoutFunc(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public Disposable2 scheduleItemTimeout(final TimeoutOperatorBase.TimeoutSubscriber subscriber,
            final Long seqId, Object value, Scheduler2.Worker inner) {
        return inner.schedule(new Action0() {
            @Override
            public void call() {
                subscriber.onTimeout(seqId);
            }
        }, timeout, unit);
    }
}
