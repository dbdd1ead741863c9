package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's own forum comments or answers, a page at a time (FORUM_ANSWER_TO_U).
 */
public class ForumCommentAnswerModel {

    public <T> void loadCommentAnswers(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.FORUM_ANSWER_TO_U, params, showProgress, cls, callback);
    }
}
