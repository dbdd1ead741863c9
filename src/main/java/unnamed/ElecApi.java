/*
 * Declares the power-task page's requests; all but one share the same shape: a context, string
 * parameters, a flag for showing a dialog, the class the answer is read into, and a typed callback
 * that receives it. The live-list and theme-subscription calls sit in this interface beside the
 * power calls. Because it extends BaseService, every implementation also takes on that base
 * contract.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The requests of the power-task page (ElecNewActivity), sent by ElecRequests for ElecPresenter.
 */
public interface ElecApi extends BaseService {

    <T> void sendElecShareImage(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getFinishPersonMessageElec(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecInfoNew(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecUserPower(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecSign(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecInfo(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecNewPersonPrize(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecPrize(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecShareCommand(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void getElecPowerList(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    /**
     * The only member that takes no request arguments and returns nothing through a callback; what
     * it clears is left to the implementation.
     */
    void clearElec();

    <T> void getUnLiveList(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);

    <T> void subscribeLiveTheme(Context context, Map<String, String> params, boolean isShowDialog, Class<?> clazz, ResponseCallback<T> callback);
}
