/*
 * Routes ShopListApi calls to ApiClient against ApiEndpoint.SHOP_LIST, passing this instance to
 * both request and cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ShopListApiImpl implements ShopListApi {

    @Override
    public void cancelRequest() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void requestWithCallback(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SHOP_LIST, params, showProgress, cls, callback);
    }

}
