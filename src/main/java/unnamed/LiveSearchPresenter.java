/*
 * Declares the live search tab presenter's calls: paged search loads, playback and living-info
 * lookups for a live id, resetting row states, and marking a live as appointed.
 */
package unnamed;

/**
 * What the live search tab asks of its presenter (LiveSearchPresenterImpl).
 */
public interface LiveSearchPresenter {

    void loadSearchLives(boolean isRefresh, boolean activity, boolean forceLoadFromNetwork, int currentPage);

    void loadPlayBackInfo(boolean activity, boolean forceLoadFromNetwork, String liveId);

    void loadLivingInfo(boolean activity, boolean forceLoadFromNetwork, String liveId);

    void resetItemStates();

    void markAppointed(String liveId);

    boolean isDataLoaded();

    void initViews();
}
