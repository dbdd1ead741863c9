/*
 * Callbacks for showing controls, a loading state and an enabled state, two of them with an
 * animation flag.
 */
package unnamed;

public interface VisibilityCallback {

    void setControlsVisible(boolean visible, boolean animated);

    void setLoading(boolean loading);

    void setEnabledState(boolean enabled, boolean animated);
}
