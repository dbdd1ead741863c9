/*
 * Declares one callback for loading a page of data, given refresh, cache and next-page flags.
 */
package unnamed;

public interface DataLoadCallback {
    void onPageLoad(boolean refresh, boolean isFry, boolean isCache, int nextPageIndex);
}
