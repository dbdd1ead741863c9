package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The lecturer's own courses: one page of the list (LEC_COURSE_LIST) and deleting one
 * (DELETE_COURSE). Requests are keyed by this instance.
 */
public class CourseModel {

    public <T> void requestTeacherCourses(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.LEC_COURSE_LIST, params, showLoading, cls, callback);
    }

    public <T> void submitCourse(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.DELETE_COURSE, params, showLoading, cls, callback);
    }
}
