/*
 * Queue-backed subscription that hands offered values to a Downstream only as far as requested
 * demand allows. The AtomicLong value itself is the outstanding request count, raised by request
 * and lowered after each drain pass. wip lets only one thread emit at a time; other callers just
 * bump it. A null value is queued as DONE_MARKER and delivered as onNext(null).
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class DrainSubscription<T> extends AtomicLong implements Subscription {

	private static final long serialVersionUID = 7277121710709137047L;

	public final Downstream<? super T> downstream;
	public final Queue<Object> queue;

	/**
	 * Queued in place of a null value, because poll returning null means the queue is empty.
	 */
	public static final Object DONE_MARKER = new Object();

	public final AtomicInteger wip;

	public DrainSubscription(Downstream<? super T> downstream) {
		this(downstream, UnsafeUtils.isUnsafeAvailable() ? new SpscQueue() : new SpscLinkedQueue());
	}

	public DrainSubscription(Downstream<? super T> downstream, Queue<Object> queue) {
		this.downstream = downstream;
		this.queue = queue;
		wip = new AtomicInteger();
	}

	public final void drain() {
		// Only the caller that moves wip from 0 enters the loop; later callers' increments make
		// that loop run again.
		if (wip.getAndIncrement() != 0) {
			return;
		}

		Downstream<? super T> a = this.downstream;
		Queue<Object> q = this.queue;

		do {
			if (a.isCancelled()) {
				return;
			}

			// Collapses missed drain calls into one pending pass, e.g. wip 4 becomes 1, so
			// decrementAndGet below ends the loop unless new calls arrive meanwhile.
			int m = wip.get();
			if (m > 1) {
				wip.addAndGet(1 - m);
			}

			long r = get();
			long e = 0L;

			while (r != 0L) {
				Object o = q.poll();
				if (o == null) {
					break;
				}

				try {
					if (o == DONE_MARKER) {
						a.onNext(null);
					} else {
						@SuppressWarnings("unchecked")
						T v = (T)o;
						a.onNext(v);
					}
				} catch (Throwable ex) {
					// The failing value, null for DONE_MARKER, goes to ErrorHandler and draining
					// stops.
					ErrorHandler.handleError(ex, a, o == DONE_MARKER ? null : o);
					return;
				}

				if (a.isCancelled()) {
					return;
				}

				r--;
				e++;
			}

			// Demand of Long.MAX_VALUE counts as unbounded and is never decreased.
			if (e != 0 && get() != Long.MAX_VALUE) {
				addAndGet(-e);
			}

			if (wip.decrementAndGet() == 0) {
				break;
			}
		} while (true);
	}

	public boolean offerValue(T value) {
		if (value == null) {
			if (!queue.offer(DONE_MARKER)) {
				return false;
			}
		} else {
			if (!queue.offer(value)) {
				return false;
			}
		}
		drain();
		return true;
	}

	@Override
	public void request(long n) {
		if (n < 0) {
			throw new IllegalArgumentException("n >= 0 required");
		}
		if (n > 0) {
			Backpressure.add(this, n);
			drain();
		}
	}
}
