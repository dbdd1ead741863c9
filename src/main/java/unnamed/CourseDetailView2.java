/*
 * View contract for showing course detail data, supplying the title, and retrying.
 */
package unnamed;

import com.evrator.domain.CourseDetailDataBean;

public interface CourseDetailView2 extends BaseView{
    void showCourseDetail(CourseDetailDataBean data);
    String getCourseTitle();

    void onRetry();
}
