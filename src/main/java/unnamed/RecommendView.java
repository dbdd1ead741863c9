package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The Q&A home's recommend tab: its list, refresh layout and spinner.
 */
public interface RecommendView extends BaseView {

    SwipeRefreshLayout getSwipeLayout();

    RecyclerView getRclview();

    void setRefreshing(boolean refreshing);
}
