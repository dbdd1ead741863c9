/*
 * Sends the ABOUT_US request through ApiClient.get, passing the model itself as the first argument
 * along with the caller's parameters, result class and callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The about-us contact details (ABOUT_US).
 */
public class AboutUsModel {

    public <T> void jb(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.ABOUT_US, params, showProgress, cls, callback);
    }
}
