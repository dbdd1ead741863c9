package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Loads the user's own forum topics, a page at a time.
 */
public class ForumModel {

    public <T> void getMyForumList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.MY_FORUM_LIST, params, showProgress, cls, callback);
    }
}
