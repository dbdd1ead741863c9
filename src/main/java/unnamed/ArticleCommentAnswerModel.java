package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's own article comments or answers, a page at a time (PERSON_STAR_COMMENT_AND_ANSWER).
 */
public class ArticleCommentAnswerModel {

    public <T> void loadCommentAnswers(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.PERSON_STAR_COMMENT_AND_ANSWER, params, showProgress, cls, callback);
    }
}
