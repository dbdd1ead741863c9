package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Festival requests beside ElecRequests: a venue's details (ElecPresenter), a festival video and
 * product page (VideoPresenter, LiveDayPresenter), and the power a share or a watched page adds.
 */
public class LiveApi2 implements BaseService {

    public <T> void addElecPower(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_ELEC_POWSER, params, isShowDialog, clazz, callback);
    }

    public <T> void getLiveThemeDetail(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.LIVE_THEME_INFO, params, isShowDialog, clazz, callback);
    }

    public <T> void getLiveDayVideo(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.LIVE_DAY_VIDEO, params, isShowDialog, clazz, callback);
    }

    public <T> void getLiveDayWeb(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.LIVE_DAY_WEB, params, isShowDialog, clazz, callback);
    }
}
