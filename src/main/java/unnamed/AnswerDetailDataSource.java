package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * One answer's page requests: the answer with a page of its comments (ANSWER_INFO), a new comment
 * (PUSH_COMMENT), the best answer (BEST_ANSWER), a report (REPORT_QUESETION) and deleting a
 * comment (DELETE_COMMENT).
 */
public class AnswerDetailDataSource {

    public <T> void loadComments(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ANSWER_INFO, params, showDialog, cls, callback);
    }

    public <T> void addComment(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.PUSH_COMMENT, params, showDialog, cls, callback);
    }

    public <T> void adoptAnswer(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BEST_ANSWER, params, showDialog, cls, callback);
    }

    public <T> void reportComment(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.REPORT_QUESETION, params, showDialog, cls, callback);
    }

    public <T> void deleteComment(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.DELETE_COMMENT, params, showDialog, cls, callback);
    }
}
