/*
 * Runs the wrapped Callable after lowering the calling thread to Android background priority; the
 * priority is not restored afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public class PriorityCallable<T> implements Callable<T> {
    public final Callable<T> delegate;

    public PriorityCallable(Callable<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T call() throws Exception {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        return delegate.call();
    }
}
