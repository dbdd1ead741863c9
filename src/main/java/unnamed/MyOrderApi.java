/*
 * Order-list model that forwards calls to ApiClient tagged with this instance, which lets
 * cancelRequests pass that same tag to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 我的订单接口
 */
public class MyOrderApi implements MyOrderModel {

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void requestOrderList(Context context, Map<String, String> params, boolean isOnlyLocal, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.MY_ORDER_LIST, params, isOnlyLocal, cls, callback);
    }
}
