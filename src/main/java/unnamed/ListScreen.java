/*
 * View contract for a pull-to-refresh list: exposes its SwipeRefreshLayout and RecyclerView and
 * toggles refreshing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface ListScreen extends BaseView {
    void setRefreshing(boolean refreshing);

    SwipeRefreshLayout getRefreshLayout();

    RecyclerView getRecyclerView();
}
