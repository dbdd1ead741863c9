package unnamed;

import android.util.Log;

/**
 * The app's log: each call writes the message under its tag to the Android log.
 */
public final class Logger {

    public static final String TAG = "evrator";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
