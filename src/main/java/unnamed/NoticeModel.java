package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Model of the notice check: asks the backend (NOTICE_VERIFY) where a notice leads.
 */
public class NoticeModel {

    public <T> void request(Context context, Map<String, String> params, boolean isShowProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.NOTICE_VERIFY, params, isShowProgress, cls, callback);
    }
}
