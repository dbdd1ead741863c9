package unnamed;

/**
 * What the course list screen asks of its presenter.
 */
public interface CourseListContract {

    void loadCourses(boolean refresh, boolean absContext, boolean filter, int idx);

    void initView();
}
