/*
 * Gives the answers tab's list and swipe views to its presenter, lets it set or disable the
 * swipe's refreshing, and opens one answer through showAnswerItem.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.MyAnswerItemBean;

/**
 * The "my answers" tab, as MyAnswerPresenter drives it.
 */
public interface MyAnswerView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setRefreshing(boolean isRefreshing);

    void setRefreshEnabled(boolean enabled);

    void showAnswerItem(MyAnswerItemBean bean);
}
