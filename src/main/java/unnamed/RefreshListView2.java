/*
 * View contract for a swipe-refreshable list: exposes the refresh layout and RecyclerView, toggles
 * refresh and load-more indicators, and shows messages.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RefreshListView2 extends BaseView {
    void setRefreshing(boolean isRefreshing);

    void setLoadingMore(boolean isLoadingMore);

    // 获取刷新控件
    SwipeRefreshLayout getRefreshLayout();

    // 获取列表
    RecyclerView getRecyclerView();

    void showMessage(String message);
}
