/*
 * Wraps an AsyncSource so its single result can be taken either as a Future or by blocking the
 * calling thread. blockingGet subscribes an observer that records a value or an error and then
 * releases a one-count latch. It waits on that latch, then rethrows the error or returns the
 * value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

@Incubating
public final class FutureObservable<T> {
    public final AsyncSource<? extends T> source;

    public FutureObservable(AsyncSource<? extends T> source) {
        this.source = source;
    }

    public static <T> FutureObservable<T> of(AsyncSource<? extends T> source) {
        return new FutureObservable<>(source);
    }

    public Future<T> toFuture() {
        return FutureConverter.toFuture(source.toFutureSource());
    }

    public T blockingGet() {
        final AtomicReference<T> value = new AtomicReference<>();
        final AtomicReference<Throwable> throwable = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        LatchAwaiter.await(latch, source.subscribeWith(new ResultObserver<T>() {
            @Override
            public void onSuccess(T result) {
                value.set(result);
                latch.countDown();
            }

            @Override
            public void onError(Throwable error) {
                throwable.set(error);
                latch.countDown();
            }
        }));
        // An error takes precedence over a value; a success that delivered null returns null.
        if (throwable.get() != null) {
            throw ErrorHandler.wrapOrThrow(throwable.get());
        }
        return value.get();
    }
}
