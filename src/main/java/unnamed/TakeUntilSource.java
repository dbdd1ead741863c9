/*
 * Wraps a single-value source so it ends early when another source signals first. Whichever comes
 * first, the source's value or error or any signal from other, wins the done flag and reaches the
 * downstream observer. Later errors go to RxHooks, and later values are dropped.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TakeUntilSource<T, U> implements SingleSource.OnSubscribe<T> {

    public final SingleSource<? extends U> other;

    public final SingleSource.OnSubscribe<T> source;

    public TakeUntilSource(SingleSource.OnSubscribe<T> source, SingleSource<? extends U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void call(BaseObserver<? super T> o) {
        final TakeUntilSubscriber<T, U> parent = new TakeUntilSubscriber<>(o);

        // Registers parent with the downstream observer before either subscription starts.
        o.add(parent);

        // other is subscribed before source, so if it signals immediately, everything the source
        // emits later is dropped.
        other.subscribe(parent.other);

        source.call(parent);
    }

    public static final class TakeUntilSubscriber<T, U> extends BaseObserver<T> {
        public final BaseObserver<? super T> downstream;
        public final AtomicBoolean done;
        public final BaseObserver<U> other;

        public TakeUntilSubscriber(BaseObserver<? super T> downstream) {
            this.downstream = downstream;
            this.done = new AtomicBoolean();
            this.other = new OtherSubscriber();
            add(other);
        }

        @Override
        public void onNext(T value) {
            // compareAndSet lets only the first terminal signal through, and dispose runs before
            // that signal is forwarded.
            if (done.compareAndSet(false, true)) {
                dispose();
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                dispose();
                downstream.onError(e);
            } else {
                RxHooks.onError(e);
            }
        }

        public final class OtherSubscriber extends BaseObserver<U> {
            @Override
            public void onNext(U value) {
                // A value from other becomes a CancellationException, which flows through onError
                // into the parent.
                onError(new CancellationException("Stream was canceled before emitting a terminal event."));
            }

            @Override
            public void onError(Throwable error) {
                TakeUntilSubscriber.this.onError(error);
            }
        }
    }

}
