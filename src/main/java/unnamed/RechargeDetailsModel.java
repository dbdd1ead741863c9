package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The recharge details list's requests: one page of the user's star-coin top-ups.
 */
public class RechargeDetailsModel {

    public <T> void fetchList(Context context, Map<String, String> params, boolean showDialog, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.RECHARGE_DETAILS_LIST, params, showDialog, cls, callback);
    }
}
