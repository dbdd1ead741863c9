package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The library's magazine list by page, size, type, tag_id, is_mine and keyword. The callers name
 * the same request differently.
 */
public class MyLibraryMonthModel {

    public <T> void requestLibraryList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.MY_LIBRARY_MOTH, params, showProgress, cls, callback);
    }

    public <T> void requestPage(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        requestLibraryList(context, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
