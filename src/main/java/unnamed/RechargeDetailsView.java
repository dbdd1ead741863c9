/*
 * The presenter can switch the recharge list's pull-to-refresh and its spinner on or off, and gets
 * the list and the layout to bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * What the presenter asks of RechargeDetailsActivity.
 */
public interface RechargeDetailsView {

    void setSwipeEnabled(boolean enabled);

    void setRefreshing(boolean refresh);

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();
}
