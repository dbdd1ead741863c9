/*
 * Callback that receives a visibility flag and a full-screen flag when a state changes.
 */
package unnamed;

public interface ScrollCallback {
    void onStateChanged(boolean isVisible, boolean isFullScreen);
}
