package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Requests of a shop product paid offline: its details and the order with the delivery address.
 */
public interface OrderApi {
    <T> void fetchStarOrderDetail(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback);

    void cancelAll();

    <T> void createAddressOrder(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback);
}
