/*
 * The calls CollectCoursePresenter makes on its screen: the widgets the base presenter wires, the
 * swipe and refreshing states, and the tapped course.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.CollectionListItemBean;

/**
 * What the presenter asks of CollectCourseFragment.
 */
public interface CollectCourseView {

    void setSwipeEnabled(boolean enabled);

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void onCollectionClick(CollectionListItemBean bean);
}
