/*
 * Retry operator over a stream of observables. Each observable received is subscribed on a
 * trampoline worker, and its items and completion go to the child. On an error, the predicate,
 * given the attempt count and the error, decides whether the same observable is subscribed again
 * or the error reaches the child. The worker, the serial subscription, the arbiter and the attempt
 * counter are shared by all attempts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryPredicateOperator<T> implements Observable.Operator<T, Observable<T>> {

    /**
     * Called with the running attempt count and the error; returning true asks for another
     * attempt.
     */
    public final Func3<Integer, Throwable, Boolean> predicate;

    public RetryPredicateOperator(Func3<Integer, Throwable, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Downstream<? super Observable<T>> call(Downstream<? super T> child) {
        // The worker, serial subscription and arbiter are attached to the child once and shared by
        // every attempt below.
        final Scheduler.Worker worker = Schedulers.trampoline().createWorker();
        child.add(worker);

        final SerialSubscription serialSubscription = new SerialSubscription();
        child.add(serialSubscription);

        final ProducerArbiter producerArbiter = new ProducerArbiter();
        child.setProducer(producerArbiter);

        return new RetrySubscriber<T>(child, predicate, worker, serialSubscription, producerArbiter);
    }

    public static final class RetrySubscriber<T> extends Downstream<Observable<T>> {
        public final Downstream<? super T> child;
        public final Func3<Integer, Throwable, Boolean> predicate;
        public final Scheduler.Worker worker;
        public final SerialSubscription serialSubscription;
        /**
         * Counts attempts for the whole life of this subscriber and is never reset, so it keeps
         * counting across later observables passed to onNext.
         */
        public final AtomicInteger attemptCount = new AtomicInteger();
        public final ProducerArbiter producerArbiter;

        public RetrySubscriber(Downstream<? super T> child, Func3<Integer, Throwable, Boolean> predicate, Scheduler.Worker worker,
                SerialSubscription serialSubscription, ProducerArbiter producerArbiter) {
            this.child = child;
            this.predicate = predicate;
            this.worker = worker;
            this.serialSubscription = serialSubscription;
            this.producerArbiter = producerArbiter;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onNext(final Observable<T> o) {
            worker.schedule(new Action0() {

                @Override
                public void call() {
                    attemptCount.incrementAndGet();
                    // Kept so that onError can reschedule this same action, which increments the
                    // count and subscribes again.
                    Action0 _self = this;
                    // a fresh subscriber for every attempt
                    Downstream<T> subscriber = new Downstream<T>() {

                        // Guards this attempt so nothing reaches the child after its first
                        // terminal signal.
                        boolean done;

                        @Override
                        public void onCompleted() {
                            if (!done) {
                                done = true;
                                child.onCompleted();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!done) {
                                done = true;
                                // With the predicate (n, e) -> n < 3, attempts 1 and 2 fail and
                                // are rescheduled; attempt 3 fails, the predicate returns false
                                // and the child gets that third error. No retry is scheduled once
                                // the worker is unsubscribed.
                                if (predicate.call(attemptCount.get(), e) && !worker.isUnsubscribed()) {
                                    worker.schedule(_self);
                                } else {
                                    child.onError(e);
                                }
                            }
                        }

                        @Override
                        public void onNext(T t) {
                            if (!done) {
                                child.onNext(t);
                                // Each delivered item is recorded with the arbiter that all
                                // attempts share.
                                producerArbiter.produced(1);
                            }
                        }
                        
                        @Override
                        public void setProducer(Subscription subscription) {
                            producerArbiter.setProducer(subscription);
                        }

                    };
                    
                    serialSubscription.set(subscriber);
                    o.subscribe(subscriber);
                }
            });
        }
    }

}
