/*
 * Passes every Future call unchanged to a delegate that subclasses supply through delegate().
 * delegate() is called again on each forwarded call rather than cached. WrappedFuture is the
 * ready-made variant that forwards to one Future fixed at construction.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Beta
@ElementTypesAreNonnullByDefault
@CanIgnoreReturnValue
public abstract class ForwardingFuture<V> extends FutureBase implements Future<V> {

    /**
     * Its delegate() is final, so subclasses can add behaviour around calls but cannot change
     * which future receives them.
     */
    public abstract static class WrappedFuture<V> extends ForwardingFuture<V> {
        public final Future<V> future;

        public WrappedFuture(Future<V> mFuture) {
            this.future = Preconditions2.checkNotNull(mFuture);
        }

        @Override
        public final Future<V> delegate() {
            return future;
        }
    }

    /** The delegate {@link Future} which all calls are forwarded to. */
    @Override
    public abstract Future<? extends V> delegate();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate().isDone();
    }

    /**
     * Returns whatever the delegate returns, null included, and lets its checked exceptions pass
     * through unchanged.
     */
    @Nullable
    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Nullable
    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, unit);
    }
}
