package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Records how far a video was watched (UPLOAD_WATCH_HISOTY), for the watch history.
 */
public class WatchApi implements BaseService {

    public <T> void uploadWatch(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.UPLOAD_WATCH_HISOTY, params, loading, clazz, callback);
    }
}
