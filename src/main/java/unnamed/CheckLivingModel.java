package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The pre-live form of a live that is on (ApiEndpoint.CHECK_LIVING_FORM): whether a web page
 * comes before the live room.
 */
public class CheckLivingModel {

    public <T> void checkLiving(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.CHECK_LIVING_FORM, params, showProgress, cls, callback);
    }

    public <T> void requestCheckLiving(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        checkLiving(context, params, showProgress, cls, callback);
    }
}
