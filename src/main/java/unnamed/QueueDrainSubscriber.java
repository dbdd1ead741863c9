/*
 * Buffers items in a queue and passes them downstream no faster than the downstream has requested.
 * The inherited AtomicLong value is the outstanding request count: request raises it, and each
 * delivered batch lowers it. Every signal ends in drain, where wip lets one thread deliver while
 * other callers only mark new work. Completion and errors reach downstream only from drain.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class QueueDrainSubscriber<T> extends AtomicLong
        implements Subscriber<T>, Subscription {


    private static final long serialVersionUID = 7277121710709137047L;
    public final Downstream<? super T> downstream;

    public final Queue<Object> queue;
    public final AtomicInteger wip;

    public volatile boolean done;
    public Throwable error;

    /**
     * Holds the place of null items, because poll returning null means the queue is empty; drain
     * turns the marker back into null.
     */
    public static final Object NULL_SENTINEL = new Object();

    public QueueDrainSubscriber(Downstream<? super T> downstream, Queue<Object> queue) {
        this.downstream = downstream;
        this.queue = queue;
        this.wip = new AtomicInteger();
    }

    public QueueDrainSubscriber(Downstream<? super T> downstream) {
        this(downstream, UnsafeUtils.isUnsafeAvailable() ? new SpscQueue<>() : new SpscLinkedQueue<>());
    }


    public final void drain() {
        // Only the caller that moves wip from 0 runs the loop; the others just raise wip so the
        // running loop goes round again.
        if (wip.getAndIncrement() != 0) {
            return;
        }



        for (;;) {

            if (checkTerminated(done, queue.isEmpty())) {
                break;
            }

            // Counts all earlier signals as one, since this pass will see their items; a signal
            // arriving later makes the decrementAndGet below loop again.
            wip.lazySet(1);

            long r = get();
            long e = 0L;

            while (r != 0L) {

                // done is read before polling, so an empty poll after seeing done means no more
                // items can come.
                boolean d = done;
                Object v = queue.poll();

                boolean empty = v == null;

                if (checkTerminated(d, empty)) {
                    return;
                }

                if (empty) {
                    break;
                }

                Downstream<? super T> a = downstream;

                try {
                    @SuppressWarnings("unchecked")
                    T w = (v == NULL_SENTINEL) ? null : (T)v;

                    a.onNext(w);
                } catch (Throwable ex) {

                    ErrorHandler.handleError(ex, a, v == NULL_SENTINEL ? null : v);

                    return;
                }

                r--;
                e++;
            }

            if (e != 0L) {
                // Long.MAX_VALUE means unbounded demand and is never reduced; otherwise 5
                // requested and 3 sent leaves 2.
                if (get() != Long.MAX_VALUE) {
                    addAndGet(-e);
                }
            }
            if (wip.decrementAndGet() == 0) {
                break;
            }
        }
    }

    /**
     * Cancellation stops at once. Once done, an error is sent immediately and queued items are
     * dropped, while completion waits for an empty queue.
     */
    public final boolean checkTerminated(boolean d, boolean empty) {
        if (downstream.isCancelled()) {
            return true;
        }

        if (d) {

            Throwable error = this.error;
            if (error != null) {
                queue.clear();
                downstream.onError(error);
                return true;
            } else
            if (empty) {
                downstream.onComplete();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onNext(T t) {
        // A full queue is reported as MissingBackpressureException.
        if (!offer(t)) {
            onError(new MissingBackpressureException());
        }
    }

    public boolean offer(T v) {
        if (v == null) {
            if (!queue.offer(NULL_SENTINEL)) {
                return false;
            }
        } else {
            if (!queue.offer(v)) {
                return false;
            }
        }
        drain();
        return true;
    }

    @Override
    public void request(long n) {
        // Zero is a no-op; a positive n goes through RequestHelper.addRequested before draining.
        if (n < 0L) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        if (n != 0L) {
            RequestHelper.addRequested(this, n);
            drain();
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        drain();
    }

}
