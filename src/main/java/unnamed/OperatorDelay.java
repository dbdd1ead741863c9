/*
 * Holds each item in a deque stamped with the scheduler's time. An item is passed to the child
 * only when a later item or completion arrives more than windowMillis after its stamp. Items leave
 * in arrival order. On completion, items older than the window are emitted before the child
 * completes; an error goes straight to the child without draining the deque.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

public class OperatorDelay<T> implements i54.c<T, T> {
    public final long windowMillis;
    public final g85 scheduler;

    public OperatorDelay(long windowTime, TimeUnit unit, g85 scheduler) {
        this.windowMillis = unit.toMillis(windowTime);
        this.scheduler = scheduler;
    }

    @Override
    public hu5<? super T> a(final hu5<? super T> child) {
        return new hu5<T>(child) {
            public Deque<l36<T>> buffer = new ArrayDeque<l36<T>>();

            @Override
            public void c() {
                emitBefore(scheduler.b());
                child.c();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void s(T t) {
                long t_ = scheduler.b();
                // Draining before queuing keeps order, so older items reach the child ahead of the
                // one being stored.
                emitBefore(t_);
                buffer.offerLast(new l36<T>(t_, t));
            }

            // Emits buffered items that are older than the time window.
            public final void emitBefore(long t_) {
                // With windowMillis 1000 and a time of 5000, tmin is 4000. An item stamped 3999 is
                // emitted, while one stamped 4000 stays, because the test is strictly less than.
                long tmin = t_ - windowMillis;
                while (!buffer.isEmpty()) {
                    l36<T> v = buffer.getFirst();
                    if (v.a() < tmin) {
                        buffer.removeFirst();
                        child.s(v.b());
                    } else {
                        break;
                    }
                }
            }
        };
    }
}
