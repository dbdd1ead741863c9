package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The chapters of a course as the user sees them (with the try-see flag of each).
 */
public class UserChapterModel {

    public <T> void requestChapters(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.USER_CHAPET, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
