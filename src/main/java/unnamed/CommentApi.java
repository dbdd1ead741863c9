/*
 * Sends each request as a POST through ApiClient and passes this instance first, the same
 * reference cancelRequests hands to ApiClient.cancel. The caller's params, cache flag, response
 * type and callback pass through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class CommentApi  implements LiveApi {
    @Override
    public <T> void requestLiveList(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        // The endpoint is set by the ApiEndpoint constant, not by the method name. This one posts to
        // REPORT_QUESETION.
        ApiClient.post(this, context, ApiEndpoint.REPORT_QUESETION, params, cache, responseType, callback);
    }

    @Override
    public <T> void requestShareData(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        // Same pass-through as the other methods; only the endpoint constant differs.
        ApiClient.post(this, context, ApiEndpoint.ANSWER_ARR, params, cache, responseType, callback);
    }

    @Override
    public void cancelRequests() {
        // Passes the same reference that every post call in this class supplies.
        ApiClient.cancel(this);
    }

    @Override
    public <T> void requestTeacher(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.LIKE_COMMENT, params, cache, responseType, callback);
    }

    @Override
    public <T> void requestFollow(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.PUSH_COMMENT, params, cache, responseType, callback);
    }
}
