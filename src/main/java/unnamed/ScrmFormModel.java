/*
 * Sends the member form's two requests: one fetches which items the form shows, the other posts
 * the filled form.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The activity's member form: which items it shows (SCRM_DATA) and sending it (SCRM_DATA_COMMIT).
 */
public class ScrmFormModel {

    public <T> void requestFormItems(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        // Both calls pass this model as the ApiClient tag. Items are fetched with request and the
        // form is sent with post.
        ApiClient.request(this, context, ApiEndpoint.SCRM_DATA, params, showProgress, cls, callback);
    }

    public <T> void postForm(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SCRM_DATA_COMMIT, params, showProgress, cls, callback);
    }
}
