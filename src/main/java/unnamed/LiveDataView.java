/*
 * Lets LiveDataPresenter reach the materials list, its swipe layout and the live id, and open the
 * link of a tapped material.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.LiveDataListBean;

/**
 * What LiveDataPresenter shows in a live's materials tab (LiveDataFragment).
 */
public interface LiveDataView extends BaseView {

    RecyclerView getRecyclerView();
    SwipeRefreshLayout getSwipeLayout();
    void showRefreshing(boolean isShow);
    String getLiveId();
    void openDataLink(LiveDataListBean liveBean);
}
