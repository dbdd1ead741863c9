package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Loads a user's articles, a page at a time.
 */
public class UserForumModel {

    public <T> void getUserForumList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.USER_FORUM_LIST, params, showProgress, cls, callback);
    }
}
