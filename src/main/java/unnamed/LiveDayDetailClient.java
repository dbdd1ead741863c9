package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live festival's detail page: whether the user's power side advert shows (GET_POWER_FLG),
 * the festival's details (LIVE_DAY_DETAIL_INFO), and a random pick of its videos
 * (LIVE_DAY_DETAIL_VIDEO) and booth products (LIVE_DAY_DETAIL_PRODUCT).
 */
public class LiveDayDetailClient implements BaseService {

    public <T> void requestPowerFlag(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.GET_POWER_FLG, params, loading, clazz, callback);
    }

    public <T> void requestLiveDayDetail(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_DAY_DETAIL_INFO, params, loading, clazz, callback);
    }

    public <T> void requestLiveDayVideo(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_DAY_DETAIL_VIDEO, params, loading, clazz, callback);
    }

    public <T> void requestLiveDayProduct(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_DAY_DETAIL_PRODUCT, params, loading, clazz, callback);
    }
}
