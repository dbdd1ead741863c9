package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The long-text screen's requests: a reply to a comment, and a request to delete a question or
 * an answer with its reason.
 */
public class InputLongContentModel {

    public <T> void replyComment(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.PUSH_COMMENT, params, showProgress, cls, callback);
    }

    public <T> void applyDelete(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.APPLY_DELETE_QUESTION, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
