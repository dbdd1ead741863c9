package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Every post is tagged with this instance, so cancelRequests cancels all of them.
 */
public class CommentApi  implements LiveApi {
    @Override
    public <T> void requestLiveList(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        // The endpoint is set by the ApiUrl constant, not by the method name. This one posts to
        // REPORT_QUESETION.
        RequestDispatcher.post(this, context, ApiUrl.REPORT_QUESETION, params, cache, responseType, callback);
    }

    @Override
    public <T> void requestShareData(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        // This posts to ANSWER_ARR.
        RequestDispatcher.post(this, context, ApiUrl.ANSWER_ARR, params, cache, responseType, callback);
    }

    @Override
    public void cancelRequests() {
        RequestDispatcher.cancel(this);
    }

    @Override
    public <T> void requestTeacher(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        // This posts to LIKE_COMMENT.
        RequestDispatcher.post(this, context, ApiUrl.LIKE_COMMENT, params, cache, responseType, callback);
    }

    @Override
    public <T> void requestFollow(Context context, Map<String, String> params, boolean cache, Class<?> responseType, ResponseCallback<T> callback) {
        // This posts to PUSH_COMMENT.
        RequestDispatcher.post(this, context, ApiUrl.PUSH_COMMENT, params, cache, responseType, callback);
    }
}
