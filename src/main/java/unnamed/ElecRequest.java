/*
 * Sends the phone place list request through ApiClient, passing itself as the first argument, the
 * same object that cancel() hands to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ElecRequest implements ElecRequestContract {

    @Override
    public <T> void requestPhonePlaceList(Context context, Map<String, String> params, boolean showDialog, Class<?> tClass, ResponseCallback<T> responseCallback) {
        ApiClient.request(this, context, ApiEndpoint.PHONE_PLACE_LIST, params, showDialog, tClass, responseCallback);
    }

    @Override
    public void cancel() {
        ApiClient.cancel(this);
    }
}
