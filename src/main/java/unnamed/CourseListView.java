package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.Course;

/**
 * The lecturer's published courses: the list, its refresh layout, and what a course's row and
 * menu open.
 */
public interface CourseListView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean isRefresh);

    void openUserDirectory(Course course);

    void showItemMenu(View v, Course course, int position);

    void applyLower(Course course);

    void showFailReason(Course course);
}
