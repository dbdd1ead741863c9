/*
 * Maps each playback-page call to one ApiEndpoint. Every method passes the caller's context,
 * params, loading flag, response class and callback straight to ApiClient, with this object as the
 * first argument. The info, share-image and settlement calls use ApiClient.request; the share,
 * advert and collect calls use ApiClient.post.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The playback page's requests: its info (PLAYBACK_INFO), share content (SHARE_IMAGEURL), a
 * finished share (PLAYBACK_SHARE), the paid playback's order state (LIVE_SETTLEMENT), the
 * advert watched (PLAYBACK_AD_FINISH) and collecting it (THREE_CLICK, type 6).
 */
public class LivePlaybackApi implements BaseService {

    public <T> void getPlaybackInfo(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.PLAYBACK_INFO, params, loading, clazz, callback);
    }

    public <T> void getShareImage(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SHARE_IMAGEURL, params, loading, clazz, callback);
    }

    public <T> void reportShare(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.PLAYBACK_SHARE, params, loading, clazz, callback);
    }

    /**
     * Despite its report name, this goes through ApiClient.request, like the two lookups above.
     */
    public <T> void reportLive(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_SETTLEMENT, params, loading, clazz, callback);
    }

    public <T> void reportWatchAdvert(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.PLAYBACK_AD_FINISH, params, loading, clazz, callback);
    }

    /**
     * Posts to THREE_CLICK. The class comment ties type 6 to collecting, and that type has to
     * arrive in the caller's params, because nothing here adds it.
     */
    public <T> void changeStyle(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.THREE_CLICK, params, loading, clazz, callback);
    }
}
