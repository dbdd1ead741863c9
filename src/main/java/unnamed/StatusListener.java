/*
 * Callback interface receiving tracking status, warnings and status changes as flags plus text.
 */
package unnamed;

public interface StatusListener {
    void onStatusDetailed(boolean tracking, boolean fps, String title, String content);

    void onWarning(boolean visible, boolean scoring, String content);

    void onStatusChanged(boolean tracking, boolean focused, String status);
}
