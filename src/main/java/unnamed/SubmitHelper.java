/*
 * Static helpers that forward a Runnable, a Runnable with a result value, or a Callable to the
 * matching submit method of a ListenableExecutorService and return its Future.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class SubmitHelper {

    public static Future submit(ListenableExecutorService service, Runnable task) {
        return service.submitRunnable(task);
    }

    public static Future submit(ListenableExecutorService service, Runnable task, @Nullable Object result) {
        return service.submitRunnableWithResult(task, result);
    }

    public static Future submit(ListenableExecutorService service, Callable task) {
        return service.submitCallable(task);
    }
}
