/*
 * Forwards the home live-category list request to ApiClient and cancels those requests on demand.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class HomeLiveCategoryModel implements IHomeLiveCategoryModel {

    @Override
    public <T> void getHomeLiveCategoryList(Context context, Map<String, String> mapTag, boolean loadCache, Class<?> responseClass, ResponseCallback<T> callback) {
        // Passes this model as the first argument, the same object cancelRequests later passes to
        // ApiClient.cancel.
        ApiClient.request(this, context, ApiEndpoint.HOME_LIVE_CATEGORY_LIST, mapTag, loadCache, responseClass, callback);
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
