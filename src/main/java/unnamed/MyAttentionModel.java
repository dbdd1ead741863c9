package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Loads the users the current user follows, a page at a time.
 */
public class MyAttentionModel {

    public <T> void request(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.STAR_ATTENTION_LIST, params, showProgress, cls, callback);
    }
}
