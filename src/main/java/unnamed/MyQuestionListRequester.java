/*
 * Sends the question-list request through ApiClient with itself as the first argument, and
 * cancelRequests passes that same instance to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class MyQuestionListRequester implements QuestionRequester {

    @Override
    public <T> void requestQuestionList(Context context, Map<String, String> param, boolean onlyCached, Class<?> className, ResponseCallback<T> onResponseCallback) {
        ApiClient.request(this,context, ApiEndpoint.MY_QUESTION_LIST, param,onlyCached, className,onResponseCallback);
    }


    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
