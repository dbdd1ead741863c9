/*
 * Wraps three advert endpoints. Details go through ApiClient.request on ADVERT_INFO, and the watch
 * and click records go through ApiClient.post on WATCH_ADVERT and CLICK_LINK. Each second-named
 * method only forwards to its request counterpart, so both names send an identical request. Every
 * call passes the model itself as ApiClient's first argument. That is the same object cancel hands
 * to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * An advert's details, the record of how long it was watched, and the click on its link. The
 * advert presenters name the same requests differently.
 */
public class AdvertModel {

    public <T> void requestAdvertDetails(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.ADVERT_INFO, params, showProgress, cls, callback);
    }

    /**
     * This has the same effect as requestAdvertDetails; it adds no parameters of its own.
     */
    public <T> void getAdvertDetails(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        requestAdvertDetails(context, params, showProgress, cls, callback);
    }

    public <T> void requestWatchAdvert(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.WATCH_ADVERT, params, showProgress, cls, callback);
    }

    public <T> void watchAdvert(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        requestWatchAdvert(context, params, showProgress, cls, callback);
    }

    public <T> void requestClickLink(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.CLICK_LINK, params, showProgress, cls, callback);
    }

    public <T> void clickAdvert(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        requestClickLink(context, params, showProgress, cls, callback);
    }

    /**
     * Passes this model to ApiClient.cancel, the same object every request above was started with.
     */
    public void cancel() {
        ApiClient.cancel(this);
    }
}
