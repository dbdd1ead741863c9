package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Times and durations as text (durations in milliseconds), timestamps and file-key parts, and
 * the parameters the app's web pages take.
 */
public final class TimeUtil {

    /**
     * A duration as "mm:ss", or "HH:mm:ss" from one hour up; negative durations count as 0.
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String format(long millis) {
        return formatTime(millis);
    }

    public static String formatDuration(long millis) {
        return formatTime(millis);
    }

    public static String formatClock(long millis) {
        return formatTime(millis);
    }

    public static String formatClockTime(long millis) {
        return formatTime(millis);
    }

    public static String formatLandscape(long millis) {
        return formatTime(millis);
    }

    public static String formatPortrait(long millis) {
        return formatTime(millis);
    }

    public static String formatPlayTime(long millis) {
        return formatTime(millis);
    }

    public static String formatRecordTime(long millis) {
        return formatTime(millis);
    }

    public static String formatShortCountdown(long millis) {
        return formatTime(millis);
    }

    /**
     * A countdown as "HH:mm:ss", hours shown even when 0.
     */
    public static String formatLongCountdown(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The day as "yyyyMMdd", the first part of an upload's key.
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(millis));
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static Long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A name part no other upload gets.
     */
    public static String getUniqueSuffix() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Nothing is cached: each call above reads the clock, so there is nothing to refresh.
     */
    public static void refresh() {
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The query the app's web pages take: the login token.
     */
    public static String getUrlParams(Context context) {
        return "token=" + SpUtil.getString(context, "token", "");
    }
}
