package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live room's own requests: its details (LIVE_ROOM), the online count (LIVE_PEOPLE) and the
 * two prize draws, the share prize (SHARE_PRIZE) and the red-packet prize (RED_PRIZE).
 */
public class LiveNetworkApi implements BaseService {

    public <T> void loadLiveDetail(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_ROOM, params, loading, clazz, callback);
    }

    public <T> void loadLivePeople(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_PEOPLE, params, loading, clazz, callback);
    }

    public <T> void openLivePrize(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SHARE_PRIZE, params, loading, clazz, callback);
    }

    public <T> void openActivityPrize(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.RED_PRIZE, params, loading, clazz, callback);
    }
}
