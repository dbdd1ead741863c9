/*
 * Holds one shared AliVideoPlayer behind a lazily created singleton. setPlayer releases the
 * previous player before storing a different one, release clears the field, and the pause methods
 * act only when the player reports a matching state.
 */
package unnamed;

import com.evrator.view.alivideo.AliVideoPlayer;

public class VideoPlayerManager {
    public static VideoPlayerManager instance;
    public AliVideoPlayer  player;

    public synchronized static VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    public AliVideoPlayer getPlayer() {
        return player;
    }

    /**
     * Leaves full screen or the tiny window and returns that call's result. With no player, or
     * when it is in neither mode, it returns false.
     */
    public boolean isPlayingOrPrepared(){
        if(player != null) {
            if(player.isFullScreen()) return player.exitFullScreen();
            if(player.isTinyWindow()) return player.exitTinyWindow();
        }
        return false;
    }

    public void setPlayer(AliVideoPlayer  player) {
        if(this.player != player){
            //释放旧的player
            release();
            this.player = player;
        }

    }

    /**
     * 暂停视频
     */
    public void pausePlayer() {
        if(player != null && (player.isPlaying()||player.isBufferingPlaying())){
            player.pause();
        }
    }
    /**
     * Restarts a player that is paused or paused while buffering. A playing or absent player is
     * left alone.
     */
    public void pauseIfStarted() {
        if(player != null && (player.isPaused()||player.isBufferingPaused())){
            player.restart();
        }
    }

    public void release() {
        if(player != null) {
            player.release();
            player = null;
        }
    }

}
