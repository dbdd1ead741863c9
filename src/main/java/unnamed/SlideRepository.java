/*
 * Sends slide-info GET requests and slide uploads through ApiClient, passing this instance with
 * each one so that cancelRequests can cancel the requests it started.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

public class SlideRepository implements HttpRequestService2 {
    @Override
    public <T> void requestGet(Context context, Map<String, String> params, boolean isLogin, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.SLIDE_INFO, params, isLogin, clazz, callback);
    }

    @Override
    public <T> void requestUpload(Context context, Map<String, String> params, Map<String, File> files, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.UPDATE_SLIDE, params, files, clazz, callback);
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

}
