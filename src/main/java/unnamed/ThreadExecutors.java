/*
 * Builds executors and handlers. createThreadPool runs tasks one at a time on named max-priority
 * threads made by createThread, and createMainHandler posts to the main looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class ThreadExecutors {
    public static final int KEEP_ALIVE_SECONDS = 15;

    @RequiresApi(28)
    public static class HandlerApi28 {
        @DoNotInline
        public static Handler createAsync(Looper looper) {
            Handler createAsync;
            createAsync = Handler.createAsync(looper);
            return createAsync;
        }
    }

    @Deprecated
    @NonNull
    public static Executor fromHandler(@NonNull Handler handler) {
        // Each task is posted to the handler's looper. The boolean returned by post is ignored, so
        // a task the handler refuses is dropped silently.
        return handler::post;
    }

    public static ThreadPoolExecutor createThreadPool(@NonNull String threadName) {
        ThreadFactory threadFactory = runnable -> createThread(threadName, runnable);
        // Core size 0, a maximum of 1 and an unbounded queue mean at most one worker exists and
        // tasks run in submission order. The worker ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Thread createThread(String threadName, Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }

    public static Handler createMainHandler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Messages from an async handler are not held back by synchronization barriers on the
            // main looper.
            return HandlerApi28.createAsync(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }
}
