/*
 * Declares the calls a presenter uses to drive MyWorkingActivity's list: the RecyclerView and
 * swipe layout, the refresh state and whether refresh is enabled, and opening a forum item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.UserForumItemBean;

/**
 * What the presenter asks of MyWorkingActivity.
 */
public interface MyWorkingView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean state);

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshEnabled(boolean enabled);

    void openItemDetail(UserForumItemBean bean);
}
