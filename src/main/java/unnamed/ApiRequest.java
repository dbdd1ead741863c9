package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Requests keyed by this instance, so cancelRequests cancels them together: the video upload
 * token (VIDEO_TOKEN) that the course-authoring screens and the upload service ask for, and the
 * activity page's detail, welfare detail and star, which ApiRequester sends.
 */
public class ApiRequest {

    public <T> void requestVideoToken(Context context, Map<String, String> params, boolean showLoading, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.get(this, context, ApiEndpoint.VIDEO_TOKEN, params, showLoading, clazz, responseCallback);
    }

    public <T> void request(Context context, Map<String, String> params, boolean showLoading, Class<?> clazz, ResponseCallback<T> responseCallback) {
        requestVideoToken(context, params, showLoading, clazz, responseCallback);
    }

    public <T> void requestActivityDetail(Context context, Map<String, String> params, boolean isCacheWholeData, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.fetch(this, context, ApiEndpoint.ACTIVITY_DETAIL, params, isCacheWholeData, clazz, responseCallback);
    }

    public <T> void requestWelfareDetail(Context context, Map<String, String> params, boolean isCacheWholeData, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.fetch(this, context, ApiEndpoint.WELFARE_DETAIL_DATA, params, isCacheWholeData, clazz, responseCallback);
    }

    public <T> void requestAddStar(Context context, Map<String, String> params, boolean isCacheWholeData, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.submit(this, context, ApiEndpoint.ACTIVITY_ADD_STAR_B, params, isCacheWholeData, clazz, responseCallback);
    }

    public void cancelRequests() {
        ApiClient.cancelRequests(this);
    }
}
