/*
 * Samples a stream on a timer: each value from upstream replaces the held one, and each tick emits
 * the held value, if any, then clears it. a wraps the child in dc5, creates a worker from the
 * scheduler, adds both the worker and the sampler to the child, and schedules the sampler's call
 * every period.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleWithTimeOperator<T> implements i54.c<T, T> {
    public final long period;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public SampleWithTimeOperator(long period, TimeUnit unit, Scheduler2 scheduler) {
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Downstream<? super T> a(Downstream<? super T> child) {
        dc5<T> s = new dc5(child);
        Scheduler2.Worker worker = this.scheduler.createWorker();
        child.add(worker);
        SamplingSubscriber<T> sampler = new SamplingSubscriber(s);
        child.add(sampler);
        // The initial delay equals the period, so the first tick comes one period after
        // subscription.
        worker.schedulePeriodically(sampler, this.period, this.period, this.unit);
        return sampler;
    }

    public static final class SamplingSubscriber<T> extends Downstream<T> implements Action0 {
        public final Downstream<? super T> child;
        public final AtomicReference<Object> latestValue = new AtomicReference<>(EMPTY);

        // Marks that no value arrived since the last emission
        public static final Object EMPTY = new Object();

        public SamplingSubscriber(Downstream<? super T> child) {
            this.child = child;
        }

        @Override
        public void onCompleted() {
            // A held value is flushed before completing; onError sends no held value.
            this.emitIfPresent();
            this.child.onCompleted();
            this.unsubscribe();
        }

        @Override
        public void call() {
            this.emitIfPresent();
        }

        @Override
        public void onError(Throwable error) {
            this.child.onError(error);
            this.unsubscribe();
        }

        @Override
        public void onNext(T v) {
            this.latestValue.set(v);
        }

        @Override
        public void onStart() {
            this.request(Long.MAX_VALUE);
        }

        public final void emitIfPresent() {
            // getAndSet takes the value and clears it in one step, so a tick and onCompleted
            // cannot both emit it. Only EMPTY is skipped, so a null value is still sent.
            Object localValue = this.latestValue.getAndSet(EMPTY);
            if (localValue != EMPTY) {
                try {
                    this.child.onNext((T) localValue);
                } catch (Throwable t) {
                    ErrorHandler.throwOrReport(t, this);
                }
            }
        }
    }
}
