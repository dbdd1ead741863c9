/*
 * TimeLimiter that never enforces a timeout: each method checks its arguments for null, then runs
 * the task directly on the calling thread, and newProxy returns the target itself. Failures are
 * rewrapped: RuntimeExceptions become WrappedException and Errors WrappedError, while other
 * exceptions from a Callable become ExecutionException. The uninterruptible variants delegate to
 * the plain ones.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

@Beta
@GwtIncompatible
@CanIgnoreReturnValue
@NonnullByDefault
public final class SameThreadTimeLimiter implements TimeLimiter {
  @Override
  public void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) {
    // Only runnable and timeoutUnit are checked; timeoutDuration is never read, so zero or
    // negative durations are accepted and the task runs to completion.
    Preconditions.checkNotNull(runnable);
    Preconditions.checkNotNull(timeoutUnit);

    try {
      runnable.run();
    } catch (RuntimeException e) {
      throw new WrappedException(e);
    } catch (Error e) {
      throw new WrappedError(e);
    } catch (Throwable e) {
      throw new WrappedException(e);
    }
  }

  @Override
  public <T> T newProxy(
      T target, Class<T> interfaceType, long timeoutDuration, TimeUnit timeoutUnit) {
    Preconditions.checkNotNull(target);
    Preconditions.checkNotNull(interfaceType);
    Preconditions.checkNotNull(timeoutUnit);

    return target;
  }

  @Override
  public void runUninterruptiblyWithTimeout(
      Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) {
    runWithTimeout(runnable, timeoutDuration, timeoutUnit);
  }

  @Override
  @NullableResult
  public <T> T callUninterruptiblyWithTimeout(
      Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit) throws ExecutionException {
    return callWithTimeout(callable, timeoutDuration, timeoutUnit);
  }

  @Override
  @NullableResult
  public <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
      throws ExecutionException {
    Preconditions.checkNotNull(callable);
    Preconditions.checkNotNull(timeoutUnit);

    try {
      return callable.call();
    } catch (RuntimeException e) {
      throw new WrappedException(e);
    } catch (Exception e) {
      throw new ExecutionException(e);
    } catch (Error e) {
      throw new WrappedError(e);
    } catch (Throwable e) {
      throw new ExecutionException(e);
    }
  }
}
