package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The star article lists: a page of articles (by tab, tag, author, keyword), the authors the
 * user follows, and the experts a search finds.
 */
public class ArticleApi implements BaseService {

    public <T> void getArticleList(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.STAR_ARTICAL_LIST, params, isShowWait, clazz, callback);
    }

    public <T> void getAttentionList(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.STAR_ATTENTION_LIST, params, isShowWait, clazz, callback);
    }

    public <T> void getFramerList(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.FRAMER_LIST, params, isShowWait, clazz, callback);
    }
}
