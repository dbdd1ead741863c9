package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's power history, page by page (ELEC_POWER_LIST).
 */
public class ElecBModel implements BaseService {

    public <T> void getElecBList(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ELEC_POWER_LIST, params, loading, clazz, callback);
    }
}
