/*
 * Contract for a swipe-refreshable area list: the implementer shows a tapped item with its click
 * position and exposes its list and refresh widgets.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.AreaItemBean;

public interface AreaListView extends BaseView {
    void showAreaItem(AreaItemBean areaItemBean, int clickPosition);
    RecyclerView getRecyclerView();
    void setRefreshing(boolean isRefreshing);
    SwipeRefreshLayout getRefreshLayout();
}
