/*
 * Sends live-data and live-question-list requests through ApiClient.request and passes this
 * instance, which cancelRequests also hands to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class LiveDataRequester implements LiveShareApi {

    @Override
    public <T> void requestLive(Context mContext, Map<String, String> map, boolean isLogin,
                                            Class<?> targetClass, ResponseCallback<T> callback) {
        // The arguments pass through unchanged; only the endpoint differs from
        // requestQuestionList.
        ApiClient.request(this, mContext, ApiEndpoint.LIVE_DATA, map, isLogin,  targetClass, callback);
    }

    public <T> void requestQuestionList(Context mContext, Map<String, String> map, boolean isLogin,
                                        Class<?> targetClass, ResponseCallback<T> callback) {
        ApiClient.request(this, mContext, ApiEndpoint.LIVE_QUESTION_LIST, map, isLogin, targetClass, callback);
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
