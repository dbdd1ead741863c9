package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.CollectionListItemBean;

/**
 * What the presenter asks of CollectCourseFragment.
 */
public interface CollectCourseView {

    void setSwipeEnabled(boolean b);

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean b);

    void onCollectionClick(CollectionListItemBean bean);
}
