/*
 * Adds to BaseView the forum list and its swipe layout, the refresh switches, and openForumDetail,
 * which receives the tapped topic's bean.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.MyForumItemBean;

/**
 * What MyForumListFragment asks of MyForumActivity.
 */
public interface ForumData extends BaseView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefresh);

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshEnabled(boolean enabled);

    void openForumDetail(MyForumItemBean bean);
}
