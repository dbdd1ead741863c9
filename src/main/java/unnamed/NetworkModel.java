package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The notice list requests: a page of notices, verifying (reading) one notice, and marking all
 * notices of a kind read.
 */
public class NetworkModel {

    public <T> void loadMessageList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SYSTEM_NOTICE_LIST, params, showProgress, cls, callback);
    }

    public <T> void verifyNotice(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.NOTICE_VERIFY, params, showProgress, cls, callback);
    }

    public <T> void markAllRead(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.NOTICE_READ_ALL, params, showProgress, cls, callback);
    }
}
