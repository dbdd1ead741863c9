package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Requests of the pay-method screen: what the course or playback costs with the user's balance,
 * placing the order, and asking whether it was paid.
 */
public class SelectPayModel {

    public <T> void getSettlement(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SETTLEMENT, data, showProgress, cls, callback);
    }

    public <T> void getLiveSettlement(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_SETTLEMENT, data, showProgress, cls, callback);
    }

    public <T> void createOrder(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ORDER_INFO, data, showProgress, cls, callback);
    }

    public <T> void queryOrder(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ORDER_PAY_QUERY, data, showProgress, cls, callback);
    }
}
