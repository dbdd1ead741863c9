package unnamed;

/**
 * What the collected-playbacks screen asks of its presenter (CollectionListPresenter).
 */
public interface CollectionListContract {
    boolean isDataLoaded();

    void loadData(boolean isRefresh, boolean isDisplayLoading, boolean isCache, int currentPage);

    void cancelCollect(boolean isDis, boolean isCach, String id, int position);
}
