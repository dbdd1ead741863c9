package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The school home's requests: the home itself, one live's state, and the click report of a
 * banner or advert.
 */
public class LecturerRepository {

    public <T> void requestSchoolHome(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SHCOOL_HOME, params, showProgress, cls, callback);
    }

    public <T> void requestLiveShow(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_SHOW, params, showProgress, cls, callback);
    }

    public <T> void requestAction(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BANNER_CLICK, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
