package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Collects or uncollects an object (style 1 collect, 2 cancel; type says what the object is: a
 * course, a question, an advert…). The callers name the same request differently.
 */
public class CollectModel {

    public <T> void collect(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.COLLECTION_NEWS, params, showProgress, cls, callback);
    }

    public <T> void toggleCollect(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        collect(context, params, showProgress, cls, callback);
    }

    public <T> void requestCollect(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        collect(context, params, showProgress, cls, callback);
    }

    public <T> void postAction(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        collect(context, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
