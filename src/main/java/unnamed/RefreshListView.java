/*
 * View contract for a list screen that exposes its RecyclerView and SwipeRefreshLayout and lets a
 * presenter toggle refreshing and load-more.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListView extends BaseView {

    void setLoadMoreEnabled(boolean enable);

    void setRefreshing(boolean refreshing);

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeRefreshLayout();
}
