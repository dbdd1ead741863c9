/*
 * Callbacks a presenter uses to reach an order screen: its list and refresh widgets, the refresh
 * and load-more switches, and display of one order or account data.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.MyAccountBean;
import com.evrator.domain.MyOrderListItemBean;

public interface MyOrderView2 extends BaseView {
    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefresh);

    SwipeRefreshLayout getRefreshLayout();

    void setLoadMoreEnabled(boolean isEnable);

    void showOrder(MyOrderListItemBean item);

    void showAccountInfo(MyAccountBean dataBean);
}
