package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View of the library tag list screen (MyLibraryTagActivity): its list and pull-to-refresh.
 */
public interface TagView extends BaseView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefresh);

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshEnabled(boolean enabled);
}
