/*
 * Forwards live-category list requests to ApiClient with the GET_LIVE_LIST_CATEGORY endpoint,
 * passing this instance, which cancelRequests also passes to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class LiveCategoryRequester implements LiveCategoryApi {

    @Override
    public <T> void fetchLiveCategories(Context ctx, Map<String, String> params,
                                          boolean cacheable, Class<T> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, ctx, ApiEndpoint.GET_LIVE_LIST_CATEGORY, params, cacheable, clazz,
                callback);
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
