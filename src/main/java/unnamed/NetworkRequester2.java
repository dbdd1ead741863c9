/*
 * Sends every request to the IMPORT_PERSONAL_INFOMATION endpoint through ApiClient, passing itself
 * along as the same object that cancelRequests later hands to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class NetworkRequester2 implements PersonalInfoApi {

    @Override
    public <T> void request(Context context, Map<String,String> params, boolean showProgress, Class<?> modelClazz, ResponseCallback<T> callback) {
        // The endpoint is fixed here, so the given params and model class decide only the content
        // and parsing of this one call.
        ApiClient.request(this, context, ApiEndpoint.IMPORT_PERSONAL_INFOMATION, params, showProgress, modelClazz, callback);
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
