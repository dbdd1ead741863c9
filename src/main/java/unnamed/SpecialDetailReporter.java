/*
 * Sends special-detail requests through ApiClient on the SPECIAL_DETAIL endpoint, passing itself
 * to both request and cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class SpecialDetailReporter implements SpecialDetailApi {
    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void request(Context context, Map<String, String> map, boolean show_loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SPECIAL_DETAIL, map, show_loading, clazz, callback);
    }
}
