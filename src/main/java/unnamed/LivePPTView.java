package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * What LiveQuestionListPresenter shows in a live's PPT tab (LivePPTFragment).
 */
public interface LivePPTView extends BaseView {

    String getLiveId();
    RecyclerView getRecyclerView();
    void setRefreshing(boolean isRefreshing);
    SwipeRefreshLayout getSwipeLayout();
    void setRefreshEnabled(boolean isEnabled);
}
