package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.MyOrderListItemBean;

/**
 * What the presenter asks of MyOrderActivity.
 */
public interface OrderListView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefresh);

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshEnabled(boolean enabled);

    void openOrderDetail(MyOrderListItemBean bean);
}
