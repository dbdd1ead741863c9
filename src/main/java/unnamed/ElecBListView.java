package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * What ElecBPresenter shows on the power history list (ElecBListActivity).
 */
public interface ElecBListView extends BaseView {

    RecyclerView getRecyclerView();
    void setRefreshing(boolean refreshing);
    SwipeRefreshLayout getSwipeRefreshLayout();
    void setSwipeEnabled(boolean enabled);
}
