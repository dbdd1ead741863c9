package unnamed;

/**
 * What the news search tab asks of its presenter (ExploreSearchPresenter).
 */
public interface ExploreSearchContract {

    boolean isDataLoaded();

    void loadData(boolean isRefresh, boolean isShowProDialog, boolean isOneReFresh, int page);
}
