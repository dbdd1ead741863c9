/*
 * Requests one course's info through ApiClient, with this instance as the tag, so cancel() stops
 * only the requests this model started.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A lecturer's course as its author sees it.
 */
public class CourseInfoModel {

    public <T> void requestCourseInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.COURSE_INFO, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
