/*
 * Sends the two live-playback requests through ApiClient, with this model as the owner of each
 * request, so that cancel() can hand the same owner to ApiClient.cancel for whichever request is
 * still pending.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's purchased live playbacks, and the personal-info check made before one opens.
 */
public class MyLivePlayBackModel {

    public <T> void requestPlayBacks(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.MY_LIVE_BACK_LIST, params, showProgress, cls, callback);
    }

    public <T> void checkPersonalInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.IMPORT_PERSONAL_INFOMATION, params, showProgress, cls, callback);
    }

    /**
     * Passes this model to ApiClient.cancel, the same owner that both requests were tagged with.
     */
    public void cancel() {
        ApiClient.cancel(this);
    }
}
