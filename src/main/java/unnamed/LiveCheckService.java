package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The pre-live form of a live that is on (ApiEndpoint.CHECK_LIVING_FORM).
 */
public class LiveCheckService {

    public <T> void requestCheckLivingForm(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.CHECK_LIVING_FORM, params, showProgress, cls, callback);
    }
}
