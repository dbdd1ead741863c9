/*
 * Implements ElecApi by handing each call's context, params, dialog flag, class and callback to
 * ApiClient with a fixed ApiEndpoint, using GET or POST per endpoint. Every request passes this
 * instance as its first argument, the same object clearElec later gives to ApiClient.cancel, so
 * the methods share nothing but that identity.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Holds no fields; a caller that wants clearElec to reach its requests must reuse the same
 * ElecRequests object for them.
 */
public class ElecRequests implements ElecApi {

    /**
     * Sent as POST; the params map and callback go to ApiClient as given, with no checks here on
     * null or empty input.
     */
    @Override
    public <T> void sendElecShareImage(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context,
                ApiEndpoint.ELEC_SHARE_IMAGE, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getFinishPersonMessageElec(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context,
                ApiEndpoint.GET_FINISH_PERSON_MESSAGE_ELEC, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecInfoNew(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        // Sent as GET, like getElecUserPower, getElecInfo, getElecPowerList and getUnLiveList; the
        // other calls in this class use POST.
        ApiClient.get(this, context,
                ApiEndpoint.ELEC_INFO_NEW, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecUserPower(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context,
                ApiEndpoint.ELEC_USER_POWER, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecSign(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        // Uses POST even though the method name reads as a getter, as do the prize, share-command
        // and person-message calls.
        ApiClient.post(this, context,
                ApiEndpoint.ELEC_SGIN, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecInfo(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context,
                ApiEndpoint.ELEC_INFO, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecNewPersonPrize(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context,
                ApiEndpoint.ELEC_NEW_PERON_PRIZE, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecPrize(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context,
                ApiEndpoint.GET_ELEC_PRIZE, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecShareCommand(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context,
                ApiEndpoint.GET_ELEC_SHARE_COMMAND, params, isShowDialog, clazz, callback);
    }

    @Override
    public <T> void getElecPowerList(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context,
                ApiEndpoint.ELEC_POWER_LIST, params, isShowDialog, clazz, callback);
    }

    @Override
    public void clearElec() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void getUnLiveList(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context,
                ApiEndpoint.GET_UN_LIVE_LIST, params, isShowDialog, clazz, callback);
    }

    /**
     * POST, as subscribing is sent with the params map rather than read back.
     */
    @Override
    public <T> void subscribeLiveTheme(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context,
                ApiEndpoint.LIVE_THEME_SUBSCRIBE, params, isShowDialog, clazz, callback);
    }
}
