package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action0;
import rx.plugins.RxJavaPlugins;
import rx.subscriptions.Subscriptions;

/**
 * Runs scheduled work on an Android Handler. The Looper constructor creates a handler bound to
 * that looper's thread.
 */
public class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    /**
     * Calling unsubscribe marks the task disposed and removes it if it is still pending. A run already in
     * progress is not interrupted.
     */
    public static final class ScheduledRunnable implements Runnable, Subscription {
        public final Handler handler;
        public final Action0 action;
        public volatile boolean disposed;

        public ScheduledRunnable(Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public boolean isUnsubscribed() {
            return disposed;
        }

        @Override
        public void unsubscribe() {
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
                // OnErrorNotImplementedException errors get a hint to add onError handling. Every error is reported to the
                // plugins and then passed to the thread's uncaught exception handler.
                if (e instanceof OnErrorNotImplementedException) {
                    ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
                } else {
                    ie = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
                }
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ie);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
            }
        }
    }

    public static class HandlerWorker extends Worker {
        public final Handler handler;
        public final RxAndroidSchedulersHook scheduleHook;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
            // The hook is fetched once, so every action on this worker uses the hook current at
            // creation.
            this.scheduleHook = RxAndroidPlugins.getInstance().getSchedulersHook();
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            if (disposed) {
                // A disposed worker posts nothing and returns an already-disposed handle.
                return Subscriptions.unsubscribed();
            }
            // The hook wraps the action before it is posted.
            action = scheduleHook.onSchedule(action);

            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(action, handler);

            Message message = Message.obtain(handler, scheduledRunnable);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            // Delays are truncated to whole milliseconds; for example, 500 µs becomes 0.
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Re-check disposed state for removing in case we were racing a call to unsubscribe().
            if (disposed) {
                handler.removeCallbacks(scheduledRunnable);
                return Subscriptions.unsubscribed();
            }

            return scheduledRunnable;
        }

        @Override
        public boolean isUnsubscribed() {
            return disposed;
        }

        @Override
        public void unsubscribe() {
            disposed = true;
            // Removes only the messages tagged with this worker, not others sharing the handler.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }
}
