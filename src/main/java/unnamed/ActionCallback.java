/*
 * Receives state changes as three flags plus an integer, and text results.
 */
package unnamed;

public interface ActionCallback {
    void onStateChanged(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int value);

    void onResult(boolean firstFlag, boolean secondFlag, String text);
}
