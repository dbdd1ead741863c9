/*
 * Adds to BasePlaybackControl a listener told whether playback is now playing.
 */
package unnamed;

public interface PlaybackControl2 extends BasePlaybackControl {
    interface Listener {
        void onStateChanged(boolean playing);
    }
}
