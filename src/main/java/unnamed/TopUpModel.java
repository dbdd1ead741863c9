package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Requests of the top-up screen: placing a star-coin top-up and asking whether it was paid.
 */
public class TopUpModel {

    public <T> void createCharge(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.CHAGER_INFO, data, showProgress, cls, callback);
    }

    public <T> void queryCharge(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.CHARGE_QUERY, data, showProgress, cls, callback);
    }
}
