package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The question list's requests: a page of all questions (QUESTION_LIST).
 */
public class QuestionModel {

    public <T> void getQuestionList(Context context, Map<String, String> params, boolean cache, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.QUESTION_LIST, params, cache, cls, callback);
    }
}
