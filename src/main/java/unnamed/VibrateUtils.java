/*
 * Static helpers that fetch the Vibrator service from an activity and either vibrate once for a
 * duration or play a pattern, optionally looping.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * <ul>
 * <li>Desc: 震动工具类</li><br>
 */
public class VibrateUtils {

    /**
     * vibrate the device
     * @param milliseconds
     */
    @SuppressLint("MissingPermission")
    public static void vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // milliseconds is the length of a single vibration.
        vibrator.vibrate(milliseconds);
    }

    /**
     * vibrate the device with pattern
     * @param pattern
     * @param repeat
     */
    @SuppressLint("MissingPermission")
    public static void vibratePattern(Activity activity, long[] pattern, boolean repeat) {
        Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator's repeat argument is an index into pattern: 1 loops from the second entry
        // onward until cancelled, and -1 plays the pattern once.
        int repeatInt = repeat ? 1: -1;
        vibrator.vibrate(pattern, repeatInt);
    }

}
