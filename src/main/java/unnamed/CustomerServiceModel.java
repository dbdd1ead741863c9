/*
 * Fetches the customer-service contact list through ApiClient, with this instance as the request
 * tag.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Requests of the customer-service list screen.
 */
public class CustomerServiceModel {

    public <T> void getServiceList(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SERVICE_LIST, data, showProgress, cls, callback);
    }
}
