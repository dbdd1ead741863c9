/*
 * Posts a follow or unfollow request to STAR_ARTICLE_ATTENTION_USER through ApiClient, passing
 * every argument on unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Follows an author (type "1") or stops following (type "2").
 */
public class FollowApi implements BaseService {

    public <T> void follow(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.STAR_ARTICLE_ATTENTION_USER, params, isShowWait, clazz, callback);
    }
}
