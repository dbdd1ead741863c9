package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Binding requests: a new phone to the logged-in account, and a third-party (WeChat) login to a
 * phone.
 */
public class BindApi {

    public <T> void bindPhone(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BIND_PHONE, params, isDialog, cls, callback);
    }

    public <T> void bindUser(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BIND_USER_DATA, params, isDialog, cls, callback);
    }
}
