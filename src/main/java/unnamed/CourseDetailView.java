/*
 * Declares the calls a course-detail screen must answer: showing course info or content, loading,
 * error and empty states, and supplying the course ID and content.
 */
package unnamed;

import com.evrator.domain.UserCourseInfoBean;

public interface CourseDetailView extends BaseView {
    /**
     * 显示课程详情
     */
    void showUserCourseInfo(UserCourseInfoBean chapaterListBeans);

    String getCourseId();

    String getContent();

    void showContent();

    void setLoading(boolean isRefresh);

    void showError(String mag);

    void showEmpty();
}
