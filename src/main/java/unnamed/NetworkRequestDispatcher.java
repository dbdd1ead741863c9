/*
 * Sends two account requests through ApiClient: the mobile-unique check through postRequest and
 * the bound-account list through getRequest. Both pass this as the first argument, the same object
 * that cancelAll passes to ApiClient.cancelRequests.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class NetworkRequestDispatcher implements AccountRequester {

    @Override
    public void cancelAll() {
        ApiClient.cancelRequests(this);
    }

    @Override
    public <T> void requestMobileUnique(Context context, Map<String, String> params, boolean useCache, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.postRequest(this, context, ApiEndpoint.MOBILE_UNIQUE, params, useCache, clazz, callback);
    }

    @Override
    public <T> void requestBindAccountList(Context context, Map<String, String> params, boolean useCache, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.getRequest(this, context, ApiEndpoint.GET_BIND_ACCOUNT_LIST, params, useCache, clazz, callback);
    }
}
