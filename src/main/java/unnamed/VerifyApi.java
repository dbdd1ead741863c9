package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Checks before a code or password step: whether the SMS code is right, whether the phone has an
 * account.
 */
public class VerifyApi {

    public <T> void verifyCode(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.CHECK_CODE, params, isDialog, cls, callback);
    }

    public <T> void checkPhone(Context context, Map<String, String> params, boolean isDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.CHECK_PHONE, params, isDialog, cls, callback);
    }
}
