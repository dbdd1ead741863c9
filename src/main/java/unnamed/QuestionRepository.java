package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * Asking a question: a new question with its pictures (ASK_QUESTION), an edited one
 * (EIDT_QUESTION), the tags suggested for it (ASK_QUESTION_TAG_LIST) and a new tag
 * (ADD_QUESTION_TAG).
 */
public class QuestionRepository {

    public <T> void postNewQuestion(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.ASK_QUESTION, params, files, cls, callback);
    }

    public <T> void postUpdatedQuestion(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.EIDT_QUESTION, params, files, cls, callback);
    }

    public <T> void loadTagSuggestions(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ASK_QUESTION_TAG_LIST, params, showLoading, cls, callback);
    }

    public <T> void postNewTag(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_QUESTION_TAG, params, showLoading, cls, callback);
    }
}
