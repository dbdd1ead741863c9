/*
 * Adapts the order screen to MyOrderListContentView. Its default methods forward the presenter's
 * names to the screen's own names. An implementing activity therefore supplies getSwipeLayout,
 * setRefreshEnabled and openOrderDetail, plus the list and the refresh state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.MyOrderListItemBean;

/**
 * The order list screen (MyOrderActivity), answering MyOrderListPresenter's calls under its own
 * names.
 */
public interface OrderListView extends MyOrderListContentView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefresh);

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshEnabled(boolean enabled);

    void openOrderDetail(MyOrderListItemBean bean);

    @Override
    default SwipeRefreshLayout getRefreshLayout() {
        return getSwipeLayout();
    }

    @Override
    default void setLoadingMore(boolean enabled) {
        // Pull-to-refresh follows the load-more state: it is disabled while a next page loads and
        // enabled again afterwards.
        setRefreshEnabled(enabled);
    }

    @Override
    default void openOrderItem(MyOrderListItemBean bean) {
        openOrderDetail(bean);
    }
}
