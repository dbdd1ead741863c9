/*
 * Callback receiving three boolean flags and a selected index when a switch changes.
 */
package unnamed;

public interface SwitchListener {

    public void onSwitchChanged(boolean oldSwitchMap, boolean oldAutoGainMap, boolean oldFeedbackSpeed, int selectedIndex);

}
