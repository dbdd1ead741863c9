/*
 * Builds RxJava Schedulers that run work by posting to an Android Handler bound to a Looper. The
 * main-thread scheduler lives in the nested holder b. It is only reached through a Callable passed
 * to p65.f, and c() returns it via p65.g(a).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AndroidSchedulers {

    /**
     * The Callable defers reading b.a, so the holder class and its main-Looper Handler are not
     * created while this class is initialising.
     */
    public static final Scheduler a = p65.f(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return b.a;
        }
    });

    public AndroidSchedulers() {
        // Throwing in the constructor blocks instances even where the public constructor is
        // reached directly.
        throw new AssertionError("No instances.");
    }

    public static Scheduler a(Looper looper) {
        return b(looper, false);
    }

    @SuppressLint("NewApi") // Checking for async==true will check this.
    public static Scheduler b(Looper looper, boolean async) {
        // The async request is kept only where the device supports it: below SDK 16 it is forced
        // off, from 16 to 21 it is probed, and from 22 on it is used as given.
        Objects.requireNonNull(looper, "looper == null");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 16) {
            // Asynchronous scheduling not supported.
            async = false;
        } else if (async && sdkInt < 22) {
            // Probe whether messages can be marked asynchronous on this device.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                // Okay, it's not there.
                async = false;
            }
            // The probe message goes back to the pool whether the probe succeeded or threw.
            message.recycle();
        }
        return new ff2(new Handler(looper), async);
    }

    /**
     * 一个基于主线程的{@linkplain Looper}构造的调度器。
     */
    public static Scheduler c() {
        return p65.g(a);
    }

    //主线程调度
    public static final class b {
        // Handler 绑定到主线程的 Looper 上
        public static final Scheduler a = new ff2(new Handler(Looper.getMainLooper()), false);
    }
}
