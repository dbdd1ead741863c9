package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The login requests: send an SMS code to a phone, and log in (by code, password or a
 * third-party account). Requests are tagged with this instance.
 */
public class CodeLoginApi {

    public <T> void sendCode(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.IDENTIFY, params, isDialog, cls, callback);
    }

    public <T> void codeLogin(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.LOGIN, params, isDialog, cls, callback);
    }
}
