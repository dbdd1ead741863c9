package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics service the app reports its events to (that service is not rebuilt):
 * each event, with its parameters, is written to the log under the tag "statistics".
 */
public final class StatisticsUtils {

    public static void onEvent(Context context, String eventId, Map<String, ?> params) {
        Logger.i("statistics", eventId + " " + params);
    }

    public static void trackEvent(Context context, String eventId, Map<String, ?> params) {
        onEvent(context, eventId, params);
    }

    public static void recordEvent(Context context, String eventId, Map<String, ?> params) {
        onEvent(context, eventId, params);
    }
}
