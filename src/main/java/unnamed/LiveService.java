package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Whether a playback first asks the user to complete the profile (ApiEndpoint.IMPORT_PERSONAL_INFOMATION).
 */
public class LiveService {

    public <T> void requestLivePlaybackForm(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.IMPORT_PERSONAL_INFOMATION, params, showProgress, cls, callback);
    }
}
