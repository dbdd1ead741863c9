/*
 * The Callback overload wraps its listener in a PayCallback and delegates to the thread-based
 * overload. That overload reports 9000 to onPaySuccess and 8000 or 6004 to onPayPending. It
 * reports 6001 and every other status to onPayFailure. The PayCallback overload runs the blocking
 * PayTask.payV2 on a new thread. It then posts the outcome to the main looper, so both listeners
 * run on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-signed order string with the Alipay SDK on a worker thread and reports the
 * result status on the main thread: 9000 paid, 8000/6004 pending, 6001 cancelled, anything else
 * failed. The listener gets the result status and the SDK's memo.
 */
public class AliPayHelper {

    public interface Callback {
        void onPaySuccess(String code, String message);

        void onPayFailure(String code, String message);

        void onPayPending(String code, String message);
    }

    public interface PayCallback {
        /**
         * The first argument passed is the resultStatus code and the second is the memo, whatever
         * the parameter names say.
         */
        void onSuccess(String tradeNo, String memo);

        void onFail(String tradeNo, String memo);

        void onCancel(String tradeNo, String memo);
    }

    public static void pay(Activity activity, String orderInfo, final Callback callback) {
        pay(activity, orderInfo, new PayCallback() {
            @Override
            public void onSuccess(String code, String message) {
                callback.onPaySuccess(code, message);
            }

            @Override
            public void onFail(String code, String message) {
                // The SDK's non-9000, non-6001 codes arrive here. Only 8000 and 6004 are treated
                // as pending.
                if ("8000".equals(code) || "6004".equals(code)) {
                    callback.onPayPending(code, message);
                } else {
                    callback.onPayFailure(code, message);
                }
            }

            @Override
            public void onCancel(String code, String message) {
                // A cancellation is reported to this listener as a failure carrying code 6001.
                callback.onPayFailure(code, message);
            }
        });
    }

    public static void pay(final Activity activity, final String orderInfo, final PayCallback callback) {
        // The handler is bound to the main looper, whichever thread calls pay.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status;
                String memo;
                try {
                    // payV2 blocks until the payment UI finishes, which is why it runs on the
                    // worker thread.
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result.get("resultStatus");
                    memo = result.get("memo");
                } catch (RuntimeException e) {
                    status = "4000";
                    memo = e.getMessage();
                }
                // These final copies let the posted Runnable capture values that were assigned
                // inside try and catch.
                final String code = status;
                final String message = memo;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing resultStatus key leaves code null. Both equals checks are then
                        // false, so onFail is called.
                        if ("9000".equals(code)) {
                            callback.onSuccess(code, message);
                        } else if ("6001".equals(code)) {
                            callback.onCancel(code, message);
                        } else {
                            callback.onFail(code, message);
                        }
                    }
                });
            }
        }).start();
    }
}
