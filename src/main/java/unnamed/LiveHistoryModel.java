package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's watched (or collected) live videos, a page at a time (WATCH_HISTORY_LIST).
 */
public class LiveHistoryModel {

    public <T> void loadHistory(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.WATCH_HISTORY_LIST, params, showProgress, cls, callback);
    }
}
