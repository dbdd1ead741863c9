// Stand-in for NiceVideoPlayer's utility class: formatTime formats a time, savePlayPosition saves a
// video's play position, which NiceVideoPlayer resumes from when asked to continue.
package com.xiao.nicevideoplayer;

import android.content.Context;

import java.util.Locale;

public class NiceUtil {

    private static final String PREFS = "nice_video_player_positions";

    /** Milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatTime(long milliseconds) {
        if (milliseconds <= 0) {
            return "00:00";
        }
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }

    public static void savePlayPosition(Context context, String url, long position) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(url, position).apply();
    }

    static long savedPosition(Context context, String url) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(url, 0);
    }
}
