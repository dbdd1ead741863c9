package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A question's page requests: the question with a page of its answers (QUESTION_INFO), the best
 * answer (BEST_ANSWER), a report (REPORT_QUESETION) and the delete check (CHECK_DELETE).
 */
public class QuestionModel2 {

    public <T> void getQuestionInfo(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.QUESTION_INFO, params, showDialog, cls, callback);
    }

    public <T> void setBestAnswer(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BEST_ANSWER, params, showDialog, cls, callback);
    }

    public <T> void report(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.REPORT_QUESETION, params, showDialog, cls, callback);
    }

    public <T> void checkCanDelete(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.CHECK_DELETE, params, showDialog, cls, callback);
    }
}
