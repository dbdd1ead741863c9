/*
 * Declares a playing-state query and callbacks for player errors and state changes.
 */
package unnamed;

public interface VideoPlaybackView {
    boolean isPlaying();

    void onPlayerError(boolean z, boolean z2, String str);

    void onPlayerStateChanged(boolean z, boolean z2, boolean z3, String str, int i);
}
