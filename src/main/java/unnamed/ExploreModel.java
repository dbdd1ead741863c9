/*
 * Holds the explore requests, each a one-line forward to ApiClient with a fixed endpoint and this
 * model as the first argument. All but reportClick go through ApiClient.request; reportClick uses
 * ApiClient.post. cancel hands the same object to ApiClient.cancel, so it applies to the requests
 * made through this instance.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The explore screens' requests: the explore home, the typed lists, the collected/browsed lists,
 * click reports, and the checks made before a live or a playback opens.
 */
public class ExploreModel {

    /**
     * Serves both the paged feed and the header of ExHomePresenter; only the parameters differ.
     */
    public <T> void requestExploreData(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.EXPLORE_DATA, params, showProgress, cls, callback);
    }

    public <T> void requestTypeList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.EX_COMMEN_DATA, params, showProgress, cls, callback);
    }

    public <T> void requestCollectionList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.COLLECTION_LIST, params, showProgress, cls, callback);
    }

    public <T> void requestWelfareList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.WELFARE_LIST, params, showProgress, cls, callback);
    }

    public <T> void reportClick(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BANNER_CLICK, params, showProgress, cls, callback);
    }

    /**
     * Called by ExHomePresenter.enterLive, not by the presenter's method of the same name.
     */
    public <T> void checkLivingForm(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.CHECK_LIVING_FORM, params, showProgress, cls, callback);
    }

    public <T> void requestLiveShow(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_SHOW, params, showProgress, cls, callback);
    }

    /**
     * Backs ExHomePresenter.checkLivingForm, whose answer decides between the profile dialog and
     * the playback.
     */
    public <T> void checkPersonalInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.IMPORT_PERSONAL_INFOMATION, params, showProgress, cls, callback);
    }

    /**
     * Called from ExHomePresenter.onDestroy; the presenter's callbacks still check for a missing
     * view on their own.
     */
    public void cancel() {
        ApiClient.cancel(this);
    }
}
