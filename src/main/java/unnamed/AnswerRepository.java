package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's own answers: a page of them (MY_ANSWER_LIST) and deleting one (DELETE_ANSWER).
 */
public class AnswerRepository {

    public <T> void get(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.MY_ANSWER_LIST, params, showDialog, cls, callback);
    }

    public <T> void post(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.DELETE_ANSWER, params, showDialog, cls, callback);
    }
}
