package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The festival power pages' requests: the user's power history, page by page (ELEC_POWER_LIST),
 * the power page's tasks, themes and prizes (ELEC_INFO) and the user's power (ELEC_USER_POWER).
 */
public class ElecBModel implements BaseService {

    public <T> void getElecBList(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ELEC_POWER_LIST, params, loading, clazz, callback);
    }

    public <T> void getElecData(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ELEC_INFO, params, loading, clazz, callback);
    }

    public <T> void getUserPower(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ELEC_USER_POWER, params, loading, clazz, callback);
    }
}
