/*
 * Declares the contract for the paged order-list request and for cancelling the model's requests.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's orders.
 */
public interface MyOrderModel {

    void cancelRequests();

    <T> void requestOrderList(Context context, Map<String, String> params, boolean isOnlyLocal, Class<?> cls, ResponseCallback<T> callback);
}
