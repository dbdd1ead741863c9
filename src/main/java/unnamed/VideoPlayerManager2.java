package unnamed;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * The screens' handle on the NiceVideoPlayer that last started: pauses it when a screen stops,
 * resumes it, releases it, and lets back leave full screen first.
 */
public class VideoPlayerManager2 {
    public static VideoPlayerManager2 instance;

    public synchronized static VideoPlayerManager2 getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager2();
        }
        return instance;
    }

    public static VideoPlayerManager2 instance() {
        return getInstance();
    }

    private NiceVideoPlayer getPlayer() {
        return NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer();
    }

    public boolean isFullScreen() {
        NiceVideoPlayer player = getPlayer();
        return player != null && player.isFullScreen();
    }

    /**
     * Returns true only when it leaves full screen or the tiny window.
     */
    public boolean onBackPressed() {
        NiceVideoPlayer player = getPlayer();
        if (player != null) {
            if (player.isFullScreen()) return player.exitFullScreen();
            if (player.isTinyWindow()) return player.exitTinyWindow();
        }
        return false;
    }

    public boolean handleBackPressed() {
        return onBackPressed();
    }

    public boolean onBackPressHandled() {
        return onBackPressed();
    }

    /**
     * Pauses a player that is playing or playing while buffering.
     */
    public void suspend() {
        NiceVideoPlayer player = getPlayer();
        if (player != null && (player.isPlaying() || player.isBufferingPlaying())) {
            player.pause();
        }
    }

    public void pause() {
        suspend();
    }

    /**
     * Restarts a player that is paused or paused while buffering; any other state is left alone.
     */
    public void resume() {
        NiceVideoPlayer player = getPlayer();
        if (player != null && (player.isPaused() || player.isBufferingPaused())) {
            player.restart();
        }
    }

    public void release() {
        NiceVideoPlayer player = getPlayer();
        if (player != null) {
            player.release();
        }
    }
}
