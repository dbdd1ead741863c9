package unnamed;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.annotations.Experimental;

public final class MainScheduler {

    public static final AtomicReference<MainScheduler> INSTANCE = new AtomicReference<MainScheduler>();
    public final Scheduler scheduler;

    public MainScheduler() {
        // A non-null main-thread scheduler from the plugin hook wins; only when the hook returns
        // null is a HandlerScheduler on the main looper built.
        Scheduler scheduler = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (scheduler != null) {
            this.scheduler = scheduler;
        } else {
            this.scheduler = new HandlerScheduler(Looper.getMainLooper());
        }
    }

    /** Create a {@link Scheduler} which schedules actions on {@code looper}. */
    public static Scheduler createScheduler(Looper looper) {
        Objects.requireNonNull(looper, "looper == null");
        return new HandlerScheduler(looper);
    }

    /**
     * @return a {@link Scheduler} which schedules actions on the main UI thread
     */
    public static Scheduler getScheduler() {
        return getInstance().scheduler;
    }

    public static MainScheduler getInstance() {
        // Racing callers may each construct an instance, but only the compareAndSet winner is
        // stored; losers loop and return the stored one, so the constructor must tolerate running
        // more than once.
        for (; ; ) {
            MainScheduler current = INSTANCE.get();
            if (current != null) {
                return current;
            }
            current = new MainScheduler();
            if (INSTANCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    /**
     * Clears the shared instance so that the next call creates it again.
     */
    @Experimental
    public static void reset() {
        INSTANCE.set(null);
    }
}
