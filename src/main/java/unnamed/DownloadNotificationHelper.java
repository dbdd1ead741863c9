package unnamed;

import androidx.annotation.Nullable;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.core.R;

import java.util.List;

/**
 * Every notification is built on one shared builder. buildNotificationCore resets each field it
 * uses on every call, so values never carry over between calls.
 */
public final class DownloadNotificationHelper {

    /**
     * Resource id 0 is never valid, so it marks "no title".
     */
    @StringRes
    public static final int NO_STRING_RES = 0;

    public final NotificationCompat.Builder builder;

    /**
     * @param context A context.
     * @param channelId The id of the notification channel to use.
     */
    public DownloadNotificationHelper(Context context, String channelId) {
        // Uses the application context so the long-lived builder does not keep the caller's
        // context alive.
        builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
    }

    /**
     * Returns a notification for a completed download.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification.
     * @param contentIntent A content intent for the notification, or {@code null}.
     * @param message An optional message to display on the notification.
     * @return The notification.
     */
    public Notification buildDownloadCompletedNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildStatusNotification(
                context, smallIcon, contentIntent, message, R.string.exo_download_completed);
    }

    /**
     * Returns a notification for a failed download.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification.
     * @param contentIntent A content intent for the notification, or {@code null}.
     * @param message An optional message to display on the notification.
     * @return The notification.
     */
    public Notification buildDownloadFailedNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildStatusNotification(
                context, smallIcon, contentIntent, message, R.string.exo_download_failed);
    }

    /**
     * Returns a notification for the progress of one or more downloads.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification.
     * @param contentIntent A content intent for the notification, or {@code null}.
     * @param message An optional message to display on the notification.
     * @param downloads The current download states to show.
     * @param notMetRequirements Requirement flags that are not being met, or 0.
     * @return The notification.
     */
    public Notification buildProgressNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloads,
            int notMetRequirements) {
        float totalPercentage = 0;
        int downloadTaskCount = 0;
        boolean allDownloadPercentagesUnknown = true;
        boolean haveDownloadedBytes = false;
        boolean haveDownloadTasks = false;
        boolean haveRemoveTasks = false;
        boolean haveQueuedTasks = false;
        // One pass over the downloads gathers flags, a percentage sum and a count of active
        // downloads.
        for (int i = 0; i < downloads.size(); i++) {
            Download download = downloads.get(i);
            // State 0 counts as queued, 2 and 7 as downloading, and 5 as removing. All other
            // states are ignored.
            switch (download.state) {
                case 0:
                    haveQueuedTasks = true;
                    break;
                case 2:
                case 7:
                    haveDownloadTasks = true;
                    float downloadPercentage = download.getPercentDownloaded();
                    // -1 marks an unknown percentage
                    if (downloadPercentage != -1.0F) {
                        totalPercentage += downloadPercentage;
                        allDownloadPercentagesUnknown = false;
                    }
                    // Records whether any bytes arrived, so an indeterminate bar appears only once
                    // something has been downloaded.
                    haveDownloadedBytes |= download.getBytesDownloaded() > 0;
                    downloadTaskCount++;
                    break;
                case 5:
                    haveRemoveTasks = true;
                    break;
                default:
                    break;
            }
        }

        int titleStringId;
        boolean allowDisplayPercentage;
        // Title precedence: downloading beats paused, and paused beats removing. Paused applies
        // only when there are queued tasks and some requirement is unmet.
        if (haveDownloadTasks) {
            titleStringId = R.string.exo_download_downloading;
            allowDisplayPercentage = true;
        } else if (haveQueuedTasks && notMetRequirements != 0) {
            // Flag 2 is tested before flag 1, so when both are set the wifi message wins.
            if ((notMetRequirements & 2) != 0) {
                titleStringId = R.string.exo_download_paused_for_wifi;
            } else if ((notMetRequirements & 1) != 0) {
                titleStringId = R.string.exo_download_paused_for_network;
            } else {
                titleStringId = R.string.exo_download_paused;
            }
            allowDisplayPercentage = false;
        } else if (haveRemoveTasks) {
            titleStringId = R.string.exo_download_removing;
            allowDisplayPercentage = true;
        } else {
            // When nothing matches there is no title, but a progress bar is still allowed.
            titleStringId = NO_STRING_RES;
            allowDisplayPercentage = true;
        }

        int progress = 0;
        int maxProgress = 0;
        boolean allowDisplayIndeterminateProgress = false;
        if (allowDisplayPercentage) {
            if (haveDownloadTasks) {
                // The bar is indeterminate only when every percentage is unknown and some bytes
                // have arrived.
                allowDisplayIndeterminateProgress = allDownloadPercentagesUnknown && haveDownloadedBytes;
                maxProgress = 100;
                // downloadTaskCount is at least 1 here because haveDownloadTasks is true. Unknown
                // percentages add 0 but still count: 40 and 80 give 60, while 50 and unknown give
                // 25.
                progress = (int) (totalPercentage / downloadTaskCount);
            } else {
                // A removal with no active downloads shows an indeterminate bar out of 100.
                allowDisplayIndeterminateProgress = true;
                maxProgress = 100;
            }
        }

        // Progress notifications stay ongoing and hide the timestamp. In the paused case, max 0
        // and progress 0 are passed with determinate mode.
        return buildNotificationCore(
                context,
                smallIcon,
                contentIntent,
                message,
                titleStringId,
                maxProgress,
                progress,
                allowDisplayIndeterminateProgress,
                /* ongoing= */ true,
                /* showWhen= */ false);
    }

    /**
     * Equivalent to {@link #buildProgressNotification(Context, int, PendingIntent, String, List, int)}
     * with no unmet requirements.
     *
     * @deprecated Use {@link #buildProgressNotification(Context, int,
     *     PendingIntent, String, List, int)}.
     */
    @Deprecated
    public Notification buildProgressNotificationLegacy(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloads) {
        return buildProgressNotification(context, smallIcon, contentIntent, message, downloads, 0);
    }

    /**
     * Builds a notification with the specified data.
     *
     * @param context A context.
     * @param smallIcon A small icon for the notification.
     * @param contentIntent A content intent for the notification, or {@code null}.
     * @param message An optional message to display on the notification.
     * @param titleStringId A string to use as the content title, or {@link #NO_STRING_RES}.
     * @param maxProgress The maximum progress shown by the progress bar.
     * @param progress The progress shown by the progress bar.
     * @param allowDisplayIndeterminateProgress Whether the progress bar is indeterminate.
     * @param ongoing Whether the notification should be ongoing.
     * @param showWhen Whether to show when.
     * @return The notification.
     */
    public final Notification buildNotificationCore(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            @StringRes int titleStringId,
            int maxProgress,
            int progress,
            boolean allowDisplayIndeterminateProgress,
            boolean ongoing,
            boolean showWhen) {
        builder.t0(smallIcon);
        builder.P(
                titleStringId == NO_STRING_RES ? null : context.getResources().getString(titleStringId));
        builder.N(contentIntent);
        // A null message sets a null style, replacing any style left from an earlier build.
        builder.setStyle(message == null ? null : new NotificationCompat.e().A(message));
        builder.setProgress(maxProgress, progress, allowDisplayIndeterminateProgress);
        builder.i0(ongoing);
        builder.r0(showWhen);
        return builder.h();
    }

    /**
     * Status notifications have no progress bar, can be dismissed and show their time.
     */
    public final Notification buildStatusNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            @StringRes int titleStringId) {
        return buildNotificationCore(
                context,
                smallIcon,
                contentIntent,
                message,
                titleStringId,
                /* maxProgress= */ 0,
                /* progress= */ 0,
                /* allowDisplayIndeterminateProgress= */ false,
                /*ongoing= */ false,
                /* showWhen= */ true);
    }
}
