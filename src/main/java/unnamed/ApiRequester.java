/*
 * Routes three API requests (activity detail, welfare detail and adding a star) to ApiClient, each
 * with its own ApiEndpoint constant. The caller's parameters, caching flag, result class and
 * callback are passed through unchanged. The two detail requests go through fetch and the star
 * request goes through submit.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ApiRequester extends ApiRequest {

    @Override
    public <T> void requestActivityDetail(Context context, Map<String, String> params, boolean isCacheWholeData, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.fetch(this, context, ApiEndpoint.ACTIVITY_DETAIL, params,
                isCacheWholeData, clazz, responseCallback);
    }

    @Override
    public <T> void requestWelfareDetail(Context context, Map<String, String> params, boolean isCacheWholeData, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.fetch(this, context, ApiEndpoint.WELFARE_DETAIL_DATA, params,
                isCacheWholeData, clazz, responseCallback);
    }

    @Override
    public <T> void requestAddStar(Context context, Map<String, String> params, boolean isCacheWholeData, Class<?> clazz, ResponseCallback<T> responseCallback) {
        ApiClient.submit(this, context, ApiEndpoint.ACTIVITY_ADD_STAR_B, params,
                isCacheWholeData, clazz, responseCallback);
    }

    @Override
    public void cancelRequests() {
        // Hands ApiClient the same instance that each request method passes as its first argument.
        ApiClient.cancelRequests(this);
    }
}
