/*
 * Reads a device ID by binding to an external service, waiting up to five seconds for its binder
 * and calling getId through an IDeviceIdService stub. BinderWaiter is the connection:
 * onServiceConnected puts the binder into a queue, and getDeviceId takes it from there. A failed
 * bind, a timeout or a failing call all return null, and the service is unbound whenever binding
 * succeeded.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungDeviceIdLookup implements DeviceIdProvider {

    @Override
    public String getDeviceId(Context dc) {
        BinderWaiter waiter = new BinderWaiter();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        if (!dc.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            // If this runs on the thread that delivers onServiceConnected (the main thread by
            // default), the binder cannot arrive while takeBinder waits. The wait then times out,
            // and the null binder makes the call fail and return null.
            return IDeviceIdService.Stub.asInterface(waiter.takeBinder()).getId();
        } catch (Exception localException) {
            return null;
        } finally {
            dc.unbindService(waiter);
        }
    }

    /** Waits for the service binder delivered by the connection. */
    public static final class BinderWaiter implements ServiceConnection {

        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        /**
         * Can be called only once: a second call throws IllegalStateException, and poll returns
         * null if no binder arrives within five seconds.
         */
        public IBinder takeBinder() throws InterruptedException {
            if (bound) {
                throw new IllegalStateException();
            }
            bound = true;
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder iBinder) {
            try {
                // The queue is unbounded, so put does not block.
                binderQueue.put(iBinder);
            } catch (InterruptedException ignored) {}
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}

        public boolean bound = false;
    }
}
