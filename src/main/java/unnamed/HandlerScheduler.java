package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Runs scheduled work on an Android Handler. The Looper constructor creates a handler bound to
 * that looper's thread.
 */
public class HandlerScheduler extends g85 {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public g85.a a() {
        return new HandlerWorker(this.handler);
    }

    /**
     * Calling q marks the task disposed and removes it if it is still pending. A run already in
     * progress is not interrupted.
     */
    public static final class ScheduledRunnable implements Runnable, uu5 {
        public final Handler handler;
        public final x3 action;
        public volatile boolean disposed;

        public ScheduledRunnable(x3 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public boolean o() {
            return disposed;
        }

        @Override
        public void q() {
            disposed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                action.call();
            } catch (Throwable e) {
                // Report to the plugins, then hand over to the thread's uncaught exception handler.
                IllegalStateException ie;
                // g64 errors get a hint to add onError handling. Every error is reported to the
                // plugins and then passed to the thread's uncaught exception handler.
                if (e instanceof g64) {
                    ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
                } else {
                    ie = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
                }
                w65.c().b().a(ie);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
            }
        }
    }

    public static class HandlerWorker extends g85.a {
        public final Handler handler;
        public final q65 scheduleHook;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
            // The hook is fetched once, so every action on this worker uses the hook current at
            // creation.
            this.scheduleHook = o65.a().b();
        }

        @Override
        public uu5 c(x3 action) {
            return d(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public uu5 d(x3 action, long delayTime, TimeUnit unit) {
            if (disposed) {
                // A disposed worker posts nothing and returns an already-disposed handle.
                return yu5.e();
            }
            // The hook wraps the action before it is posted.
            action = scheduleHook.c(action);

            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(action, handler);

            Message message = Message.obtain(handler, scheduledRunnable);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            // Delays are truncated to whole milliseconds; for example, 500 µs becomes 0.
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Re-check disposed state for removing in case we were racing a call to q().
            if (disposed) {
                handler.removeCallbacks(scheduledRunnable);
                return yu5.e();
            }

            return scheduledRunnable;
        }

        @Override
        public boolean o() {
            return disposed;
        }

        @Override
        public void q() {
            disposed = true;
            // Removes only the messages tagged with this worker, not others sharing the handler.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }
}
