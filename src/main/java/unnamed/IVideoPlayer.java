package unnamed;

import java.util.Map;

/**
 * The player as its controllers drive it (AliVideoPlayerController and its subclasses): source,
 * play/pause, seek, volume, state queries and the window modes. Implemented by AliVideoPlayer.
 */
public interface IVideoPlayer {

    void setUp(String url);

    void setUp(String url, Map<String, String> headers);

    void start();

    void pause();

    /**
     * Replays after an error or the end, from the start.
     */
    void retry();

    /**
     * Stops and drops the current media, back to idle; the controller stays.
     */
    void reset();

    void seekTo(long position);

    void setVolume(int volume);

    int getVolume();

    int getMaxVolume();

    long getDuration();

    long getCurrentPosition();

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isPlaying();

    boolean isCompleted();

    boolean isError();

    boolean isNormalState();

    boolean isFullScreen();

    boolean isTinyWindow();

    void enterFullScreen();

    boolean exitFullScreen();

    boolean exitTinyWindow();

    /**
     * Gives the video the total width less rightInset, the inset staying free on the right.
     */
    void setViewSize(int width, float rightInset);
}
