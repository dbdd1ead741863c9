package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The library's requests: the tag list, and the magazine list (by page, type, tag and is_mine).
 */
public class MyLibraryModel {

    public <T> void requestTagData(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.MY_LIBRARY_TAGS, params, showProgress, cls, callback);
    }

    public <T> void requestMonthData(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.MY_LIBRARY_MOTH, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
