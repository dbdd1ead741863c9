package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.TeacherCoursesItemBean;

/**
 * The lecturer's college: the list of their own courses, its pull to refresh, and where each
 * course leads (its chapters, its menu, review, removal and the failure reason).
 */
public interface CollegeView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isScroll);

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setRefreshEnabled(boolean setIsEnabled);

    void deleteCourse(String courseId);

    void showCourseMenu(View view, TeacherCoursesItemBean course, int position);

    void openCancelApply(TeacherCoursesItemBean course);

    void onCourseClick(TeacherCoursesItemBean teacherCoursesItemBean);

    void openFailReason(TeacherCoursesItemBean course);

    void openCommitAudit(TeacherCoursesItemBean course);
}
