/*
 * Sends commit-search requests through ApiClient on the COMMIT_SEARCH_KEY endpoint, passing itself
 * to both request and cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class CommitSearchReporter implements CommitSearchApi {
    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void request(Context context, Map<String, String> map, boolean show_loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.COMMIT_SEARCH_KEY, map, show_loading, clazz, callback);
    }
}
