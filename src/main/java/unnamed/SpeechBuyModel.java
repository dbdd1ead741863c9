package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The purchase page's requests: the user's view of a course (price, collected, purchased, its
 * free-draw advert).
 */
public class SpeechBuyModel {

    public <T> void requestCourseInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.USER_COURSE_INFO, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
