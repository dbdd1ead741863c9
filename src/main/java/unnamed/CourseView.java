package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CollegeCourse;

/**
 * The course list screen: its list, its refresh layout and the course a tap opens.
 */
public interface CourseView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean isRefreshing);

    void setRefreshEnabled(boolean isEnable);

    void onItemClick(CollegeCourse item);
}
