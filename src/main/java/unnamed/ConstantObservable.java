/*
 * Observable whose value is fixed when it is built and held in an already-completed future. Each
 * subscriber gets that one value through the executor it passes. Unsubscribing does nothing.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class ConstantObservable<T> implements Observable<T> {
  public static final String TAG = "ConstantObservable";

  /**
   * Shared instance for null, so of(null) allocates nothing.
   */
  public static final ConstantObservable<Object> EMPTY = new ConstantObservable<>(null);

  public final ListenableFuture<T> future;

  public ConstantObservable(@Nullable T value) {
    this.future = FutureUtils.immediateFuture(value);
  }

  @NonNull
  public static <U> Observable<U> of(@Nullable U value) {
    if (value == null) {
      // Unchecked cast is harmless here because the shared future only ever yields null.
      return (Observable<U>) EMPTY;
    }
    return new ConstantObservable<>(value);
  }

  @NonNull
  @Override
  public ListenableFuture<T> getFuture() {
    return future;
  }

  @Override
  public void subscribe(@NonNull Executor executor, @NonNull Observer<? super T> observer) {
    // The future is already done, so the listener runs on the next executor turn and never waits.
    future.addListener(() -> dispatchValue(observer), executor);
  }

  @Override
  public void unsubscribe(@NonNull Observer<? super T> observer) {
    // No-op: can't remove anything from a constant observable.
  }

  private void dispatchValue(Observer<? super T> observer) {
    try {
      observer.onNext(future.get());
    } catch (ExecutionException | InterruptedException e) {
      observer.onError(e);
    }
  }
}
