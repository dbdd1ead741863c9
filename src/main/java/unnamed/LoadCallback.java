/*
 * Callback interface with one method that takes two flags, success and hasData.
 */
package unnamed;

public interface LoadCallback {
    void onLoad(boolean success, boolean hasData);
}
