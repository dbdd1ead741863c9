package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The shop's requests for a live's state (ApiEndpoint.LIVE_SHOW) and for counting a banner click
 * (ApiEndpoint.BANNER_CLICK).
 */
public class LiveShowService {

    public <T> void requestLiveShow(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_SHOW, params, showProgress, cls, callback);
    }

    public <T> void requestReport(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BANNER_CLICK, params, showProgress, cls, callback);
    }
}
