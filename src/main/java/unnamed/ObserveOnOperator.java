/*
 * Moves delivery of items, completion and errors onto a worker of a given scheduler while
 * honouring downstream demand. call wraps the downstream in a subscriber that buffers values in a
 * bounded queue, requests a buffer's worth upstream, and schedules a drain whenever an item, a
 * terminal signal or new demand arrives. The drain runs on the worker, emits up to the requested
 * count, replenishes upstream in batches and delivers the terminal event when the queue allows.
 * The wip counter keeps drains from overlapping and makes sure signals arriving mid-drain are not
 * lost.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class ObserveOnOperator<T> implements Observable.Operator<T, T> {
    public final int bufferSize;
    public final boolean delayError;
    public final Scheduler2 scheduler;

    public ObserveOnOperator(Scheduler2 scheduler2, boolean z) {
        this(scheduler2, z, BufferDefaults.SIZE);
    }

    /**
     * Builds an operator on SchedulerFactory.defaultScheduler() with errors not delayed and the
     * given buffer size; unlike call it never returns the subscriber unwrapped.
     */
    public static <T> Observable.Operator<T, T> create(final int i) {
        return new Observable.Operator<T, T>() {
            @Override
            public Downstream<? super T> call(Downstream<? super T> subscriber) {
                ObserveOnSubscriber<T> oos = new ObserveOnSubscriber<>(SchedulerFactory.defaultScheduler(), subscriber, false, i);
                oos.init();
                return oos;
            }
        };
    }

    @Override
    public Downstream<? super T> call(Downstream<? super T> subscriber) {
        Scheduler2 scheduler2 = this.scheduler;
        // Inline and current-thread schedulers get the subscriber back unchanged, so no queue or
        // worker is created.
        if (scheduler2 instanceof InlineScheduler) {
            return subscriber;
        }
        if (scheduler2 instanceof CurrentThreadScheduler) {
            return subscriber;
        }
        ObserveOnSubscriber<T> oos = new ObserveOnSubscriber<>(this.scheduler, subscriber, this.delayError, this.bufferSize);
        oos.init();
        return oos;
    }


    public ObserveOnOperator(Scheduler2 scheduler2, boolean z, int i) {
        this.scheduler = scheduler2;
        this.delayError = z;
        // Non-positive sizes fall back to BufferDefaults.SIZE.
        this.bufferSize = i <= 0 ? BufferDefaults.SIZE : i;
    }

    public static final class ObserveOnSubscriber<T> extends Downstream<T> implements Action0 {
        public final Downstream<? super T> child;
        public final int limit;
        public final Queue<Object> queue;
        public final Scheduler2.Worker worker;
        public long emitted;
        public final boolean delayError;
        public volatile boolean done;
        public Throwable error;
        public final AtomicLong requested = new AtomicLong();

        public final AtomicLong wip = new AtomicLong();

        /**
         * Only the call that moves wip from zero schedules a drain; later calls just raise the
         * count so the running drain loops again.
         */
        public void schedule() {
            if (this.wip.getAndIncrement() == 0L) {
                this.worker.schedule(this);
            }
        }

        @Override
        public void onCompleted() {
            if (!isUnsubscribed() && !this.done) {
                this.done = true;
                schedule();
            }
        }

        /**
         * Returns true when the drain must stop: the child unsubscribed (queue cleared), or done
         * (z) is set and either an error is sent at once or, with delayError, the queue is empty
         * (z2) and the terminal event is sent. The worker is unsubscribed after any terminal
         * delivery, even if the child throws.
         */
        public boolean checkTerminated(boolean z, boolean z2, Downstream<? super T> child, Queue<Object> queue) {
            if (child.isUnsubscribed()) {
                queue.clear();
                return true;
            }
            if (z) {
                if (this.delayError) {
                    if (!z2) {
                        return false;
                    }
                    Throwable err = this.error;
                    try {
                        if (err != null) {
                            child.onError(err);
                            return true;
                        }
                        child.onCompleted();
                        return true;
                    } finally {
                        this.worker.unsubscribe();
                    }
                } else {
                    Throwable err = this.error;
                    if (err != null) {
                        queue.clear();
                        try {
                            child.onError(err);
                            return true;
                        } finally {
                            this.worker.unsubscribe();
                        }
                    } else if (!z2) {
                        return false;
                    } else {
                        try {
                            child.onCompleted();
                            return true;
                        } finally {
                            this.worker.unsubscribe();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        public void init() {
            final Downstream<? super T> childSubscriber = this.child;
            childSubscriber.setProducer(new Producer() {

                @Override
                public void request(long n) {
                    // Non-positive requests are ignored; positive ones add to requested and
                    // trigger a drain.
                    if (n > 0) {
                        Backpressure.addRequested(ObserveOnSubscriber.this.requested, n);
                        ObserveOnSubscriber.this.schedule();
                    }
                }
            });
            // Adding the worker and this subscriber to the child ties their lifetime to the
            // child's subscription.
            childSubscriber.add(this.worker);
            childSubscriber.add(this);
        }

        @Override // unnamed.Action0
        public void call() {
            long missed;
            // emitted counts items sent since the last upstream replenishment and carries over
            // between drain runs.
            long j = this.emitted;
            Queue<Object> queue = this.queue;
            Downstream<? super T> child = this.child;
            long missed2 = 1;
            do {
                long requests = this.requested.get();
                while (requests != j) {
                    boolean d = this.done;
                    boolean empty = true;
                    Object poll = queue.poll();
                    if (poll != null) {
                        empty = false;
                    }
                    if (checkTerminated(d, empty, child, queue)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    T n = (T) NotificationValues.unwrap(poll);
                    child.onNext(n);
                    j++;
                    // Example: with bufferSize 128, limit is 96, so after 96 items requested is
                    // reduced by 96, 96 more are requested upstream and the counter restarts at
                    // zero.
                    if (j == this.limit) {
                        requests = Backpressure.produced(this.requested, j);
                        request(j);
                        j = 0;
                    }
                }
                // When demand is met exactly, termination is checked once more so completion is
                // delivered without waiting for a new request.
                if (requests != j || !checkTerminated(this.done, queue.isEmpty(), child, queue)) {
                    this.emitted = j;
                    // Decrements wip by one; a non-zero result means schedule ran during this
                    // pass, so the loop drains again.
                    missed = this.wip.addAndGet(-missed2);
                } else {
                    return;
                }
            } while (missed != 0);
        }
        @Override
        public void onError(Throwable e) {
            if (!isUnsubscribed() && !this.done) {
                this.error = e;
                this.done = true;
                schedule();
                return;
            }
            // Errors arriving after termination or unsubscription go to ErrorHooks instead of the
            // child.
            ErrorHooks.onError(e);
        }
        @Override
        public void onNext(T n) {
            if (!isUnsubscribed() && !this.done) {
                if (this.queue.offer(NotificationValues.wrap(n))) {
                    schedule();
                    return;
                }
                // A full queue means upstream sent more than was requested, which is reported as
                // an error.
                onError(new MissingBackpressureException());
            }
        }

        public ObserveOnSubscriber(Scheduler2 scheduler2, Downstream<? super T> child, boolean delayError, int bufferSize) {
            this.child = child;
            this.worker = scheduler2.createWorker();
            this.delayError = delayError;
            bufferSize = bufferSize <= 0 ? BufferDefaults.SIZE : bufferSize;
            // limit is the buffer minus a quarter of it, rounded down; bufferSize 10 gives 10 - 2
            // = 8.
            this.limit = bufferSize - (bufferSize >> 2);
            // Chooses the queue type by whether UnsafeUtils reports it available; both get the
            // same capacity.
            if (UnsafeUtils.isUnsafeAvailable()) {
                this.queue = new UnsafeArrayQueue(bufferSize);
            } else {
                this.queue = new AtomicArrayQueue(bufferSize);
            }
            // Requests a full buffer upstream immediately, before any child demand.
            request(bufferSize);
        }
    }
}
