/*
 * Declares the product list request, which hands its params and result class to a typed callback,
 * and a call that cancels it.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The shop's product list requests (ShopListApiImpl).
 */
public interface ShopListApi {

    void cancelRequest();

    <T> void requestWithCallback(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback);
}
