/*
 * Sends the shop home request through ApiClient, passing this service first, then the caller's
 * params, progress flag, result class and callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The shop home: its banners and categories (ApiEndpoint.SHOP_DETAIL).
 */
public class ShopService {

    public <T> void requestShopDetail(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SHOP_DETAIL, params, showProgress, cls, callback);
    }
}
