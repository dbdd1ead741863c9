package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A page of questions from the backend, and cancelling what was asked.
 */
public interface QuestionRequester extends BaseService {

    <T> void requestQuestionList(Context context, Map<String, String> param, boolean onlyCached, Class<?> className, ResponseCallback<T> onResponseCallback);

    void cancelRequests();
}
