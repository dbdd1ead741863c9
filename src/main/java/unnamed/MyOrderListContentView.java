package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.MyOrderListItemBean;

/**
 * What MyOrderListPresenter asks of the order list screen.
 */
public interface MyOrderListContentView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();

    void setRefreshing(boolean isRefresh);

    /** false while a next page loads (pull-to-refresh is off then), true again after. */
    void setLoadingMore(boolean enabled);

    void openOrderItem(MyOrderListItemBean bean);
}
