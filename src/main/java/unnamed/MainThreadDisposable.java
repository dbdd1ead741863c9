package unnamed;

import android.os.Looper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 该 Disposable 在主线程中执行 {@link #onDispose()} 方法。
 * Note: Calling {@link #isDisposed()} within the {@link #onDispose()} method will return true.
 */
public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public static void checkMainThread() {
        // Compares loopers, so threads without a looper also fail.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }

    @Override
    public final void dispose() {
        // compareAndSet makes onDispose run at most once, even with concurrent calls. The flag is
        // set first, so isDisposed is already true inside onDispose.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Off the main thread, onDispose runs later, while isDisposed already reports
                // true.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    /**
     * Override this to handle the disposal on the main thread.
     */
    public abstract void onDispose();
}
