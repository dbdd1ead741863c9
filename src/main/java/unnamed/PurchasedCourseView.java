package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The purchased-courses list: its list and refresh layout, and the tap on a course.
 */
public interface PurchasedCourseView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void onItemClick(BaseQuickAdapter adapter, int position);
}
