/*
 * Callback interface reporting playback state with a message, plus key, video, history and
 * duration flags.
 */
package unnamed;

public interface PlaybackStateListener2 {
    void onStateUpdate(boolean playWhenReadyEnable, boolean isPlaying, String msg);

    void onFlagsUpdate(boolean isPlayOrPauseKeyDown, boolean isHaveVideo, boolean isHaveHistory, int duration);
}
