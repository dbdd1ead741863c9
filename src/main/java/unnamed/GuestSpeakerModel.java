package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The guests of the live festival: all of them (type "1", GUEST_SPEAKER_LIST) or a venue's,
 * page by page (type "2", LIVE_THEME_TEACHER).
 */
public class GuestSpeakerModel implements BaseService {

    public <T> void request(String type, Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiEndpoint endpoint = "2".equals(type) ? ApiEndpoint.LIVE_THEME_TEACHER : ApiEndpoint.GUEST_SPEAKER_LIST;
        ApiClient.request(this, context, endpoint, params, loading, clazz, callback);
    }
}
