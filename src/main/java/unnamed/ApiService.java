package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The person tab's requests: the user's profile, the unread notice count and the daily sign-in.
 */
public class ApiService {

    public <T> void getPersonInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.CHECK_PERSON_MESSGE, params, showProgress, cls, callback);
    }

    public <T> void getNoticeNumber(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.NOTICE_NUMBER, params, showProgress, cls, callback);
    }

    public <T> void sign(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SIGN, params, showProgress, cls, callback);
    }
}
