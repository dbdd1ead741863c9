package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Subclasses decide how to detect the main thread and how to post work to it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class MainThreadExecutor {
    /**
     * @param command the task to run
     */
    public abstract void execute(@NonNull Runnable command);

    /**
     * Runs the task directly when called on the main thread, otherwise posts it there.
     *
     * @param runnable The runnable that will be executed.
     * @see #isMainThread()
     */
    public void runOnUiThread(@NonNull Runnable runnable) {
        // On the main thread the runnable finishes before this returns. Elsewhere it is queued and
        // runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    /**
     * Returns true if the current thread is the UI thread.
     *
     * @return true if the current thread is the UI thread
     */
    public abstract boolean isMainThread();

    /**
     * Posts a runnable on the main thread.
     *
     * @param command the task to post
     */
    public abstract void postToMainThread(@NonNull Runnable command);
}
