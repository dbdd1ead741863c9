package unnamed;

/**
 * What the order list screen asks of its presenter: a page of orders, the first on a refresh.
 */
public interface MyOrderListView {

    void loadData(boolean refresh, boolean showLoading, boolean clearRequestCache, int pageNumber);
}
