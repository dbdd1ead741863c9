package unnamed;

/**
 * What the power history list (ElecBListActivity) asks of its presenter, ElecBPresenter.
 */
public interface ElecBContract {

    void loadData(boolean isRefresh, boolean loadMore, boolean isCache, int currentPage);
}
