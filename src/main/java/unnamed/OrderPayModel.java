package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Requests of the payment screen of a shop order: the third-party payment parameters of the order
 * and whether it was paid.
 */
public class OrderPayModel {

    public <T> void requestPayData(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.GET_THIRD_PAY, data, showProgress, cls, callback);
    }

    public <T> void queryOrder(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ORDER_PAY_QUERY, data, showProgress, cls, callback);
    }
}
