/*
 * Single-method callback that takes three boolean flags and one int describing a state change.
 */
package unnamed;

public interface PlaybackStateListener {
    void onStateChanged(boolean z, boolean z2, boolean z3, int i);
}
