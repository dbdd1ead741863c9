package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The festival requests ElecPresenter sends besides ElecRequests: a venue's details and the power
 * a finished share adds.
 */
public class LiveApi2 implements BaseService {

    public <T> void addElecPower(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_ELEC_POWSER, params, isShowDialog, clazz, callback);
    }

    public <T> void getLiveThemeDetail(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.LIVE_THEME_INFO, params, isShowDialog, clazz, callback);
    }
}
