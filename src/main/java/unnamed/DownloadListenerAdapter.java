/*
 * Gives a static body for each callback of the download listener type
 * com.google.android.exoplayer2.offline.c.d. Every method takes the listener and its download
 * manager first, then the event's own arguments. No method reads its arguments, changes state or
 * returns a value, so calling any of them has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Static bodies for the callbacks of {@link com.google.android.exoplayer2.offline.c.d}. All
 * methods are no-ops.
 */
public final class DownloadListenerAdapter {

  public static void onIdleStateChanged(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager,
      boolean isIdle) {}

  public static void onDownloadRemoved(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager,
      DownloadInfo download) {}

  public static void onDownloadsPaused(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager) {}

  public static void onDownloadsResumed(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager) {}

  /**
   * The final exception may be null, and it is ignored like every other argument.
   */
  public static void onDownloadError(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager,
      DownloadInfo download,
      @Nullable Exception finalException) {}

  /**
   * The unmet requirements arrive as an int and are discarded without being read.
   */
  public static void onRequirementsStateChanged(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager,
      Requirements requirements,
      int notMetRequirements) {}

  public static void onWaitingStateChanged(
      com.google.android.exoplayer2.offline.c.d listener,
      com.google.android.exoplayer2.offline.c downloadManager,
      boolean waitingForRequirements) {}
}
