package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

/**
 * The forum's topic requests: pages of topics, searches for topics, and the pinned notices of the
 * forum or of one area.
 */
public class CommentView implements BaseService {

    /**
     * Source "1" is a forum list; "2", "5" and "6" search the topics.
     */
    public <T> void requestCommentList(String sourceType, Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        if (TextUtils.equals(sourceType, "2") || TextUtils.equals(sourceType, "5") || TextUtils.equals(sourceType, "6")) {
            ApiClient.get(this, context, ApiEndpoint.SEARCH_FORUM, params, isShowWait, clazz, callback);
        } else {
            ApiClient.get(this, context, ApiEndpoint.GET_TOPIC_PAGE, params, isShowWait, clazz, callback);
        }
    }

    public <T> void requestComments(String itemViewType, Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.GET_TOPIC_PAGE, params, isShowWait, clazz, callback);
    }

    /**
     * Type "1" the forum's notices, "2" one area's (the params carry its fid).
     */
    public <T> void requestNotices(String type, Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.GET_NTOTICE_AREA_LIST, params, isShowWait, clazz, callback);
    }
}
