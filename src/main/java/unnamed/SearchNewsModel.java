package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The news that a keyword finds (ApiEndpoint.SEARCH_NEWS_LIST), a page at a time.
 */
public class SearchNewsModel {

    public <T> void searchNews(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SEARCH_NEWS_LIST, params, showProgress, cls, callback);
    }
}
