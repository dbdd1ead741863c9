package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Records how far the user watched a chapter, so the next play resumes there.
 */
public class WatchModel {

    public <T> void uploadWatch(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.UPLOAD_WATCH_HISOTY, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
