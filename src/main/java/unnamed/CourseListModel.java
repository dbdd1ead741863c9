package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * All published courses, a page at a time (type 1: courses).
 */
public class CourseListModel {

    public <T> void fetchCourseList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ALL_COURSE_LIST, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
