package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's collections of one type, a page at a time (COLLECTION_LIST).
 */
public class ListModel {

    public <T> void getList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.COLLECTION_LIST, params, showProgress, cls, callback);
    }
}
