package unnamed;

/**
 * What MyAttentionActivity asks of its presenter.
 */
public interface MyAttentionContract {

    void loadData(boolean isRefresh, boolean isFromActivity, boolean cache, int nextPage);
}
