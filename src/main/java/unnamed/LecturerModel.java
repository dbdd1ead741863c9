package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live playbacks list, a page at a time, of one category when category_id is given.
 */
public class LecturerModel {

    public <T> void requestPlaybackList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.GET_LIVE_PLAY_BACK_LIST, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
