package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The password requests: find (reset) the password of a phone by its SMS code, and set the
 * logged-in user's password.
 */
public class PasswordApi {

    public <T> void findPassword(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.FIND_PSD, params, isDialog, cls, callback);
    }

    public <T> void setPassword(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SET_PSD, params, isDialog, cls, callback);
    }
}
