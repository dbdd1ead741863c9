/*
 * Implements NetworkRequester by forwarding each request to ApiClient with the
 * ARTICLE_USER_MESSAGE endpoint. It passes itself as the first argument, and cancel hands the same
 * instance to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ArticleUserMessageRequester implements NetworkRequester {
    @Override
    public <T> void request(Context context, Map<String, String> params,
                            boolean isShowWaitPop, Class<?> resultClazz, ResponseCallback<T> callback) {
        ApiClient.request(
                this,
                context,
                ApiEndpoint.ARTICLE_USER_MESSAGE,
                params,
                isShowWaitPop,
                resultClazz,
                callback);
    }

    @Override
    public void cancel() {
        ApiClient.cancel(this);
    }
}
