/*
 * Controls a speech list screen calls to show refresh progress, show the no-network state and
 * retry.
 */
package unnamed;

public interface SpeechControls {

    void setRefreshing(boolean refreshing, boolean showProgress);

    void showNoNetwork();

    void onRetry();
}
