/*
 * Issues GET requests for one column's directory details and for its article list, each tagged
 * with this service object and passing the caller's progress flag and response class through to
 * ApiClient.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A column's directory: its details and its articles.
 */
public class StarApi implements BaseService {

    public <T> void getDirectoryInfo(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.STAR_SPECIAL_DERECTORY_DATA, params, isShowWait, clazz, callback);
    }

    public <T> void getArticles(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.STAR_SPECIAL_ARTILE_LIST, params, isShowWait, clazz, callback);
    }
}
