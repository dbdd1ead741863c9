/*
 * Implements each BeanRequester method by handing this object, the arguments and one fixed
 * endpoint to ApiClient.request or ApiClient.submit. The same object goes first in every such call
 * and is also what cancelAll passes to ApiClient.cancel. The two submit-based methods take no
 * loading flag. The endpoint is fixed per method and is not taken from the parameters.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.Map;

public class LiveRequestApiImpl implements BeanRequester{
    @Override
    public <T> void requestWithDialog(Context context, Map<String, String> params, boolean loading, Class<T> clazz, ResponseCallback<T> callback) {
        // Uses the same GET_LIVE_TEACHER endpoint as uploadData, but through request, with the
        // loading flag.
        ApiClient.request(this, context, ApiEndpoint.GET_LIVE_TEACHER,params,loading,clazz,callback);
    }

    @Override
    public <T> void requestSilently(Context context, Map<String, String> params, boolean loading, Class<T> clazz, ResponseCallback<T> callback) {
        // Sends to FOLLOW_LECTURER and forwards the loading flag as given.
        ApiClient.request(this, context, ApiEndpoint.FOLLOW_LECTURER,params,loading,clazz,callback);
    }

    @Override
    public <T> void uploadData(Context context, Map<String, String> params, Class<T> clazz, ResponseCallback<T> callback) {
        // Uses submit, which takes no loading flag, against GET_LIVE_TEACHER.
        ApiClient.submit(this, context, ApiEndpoint.GET_LIVE_TEACHER,params,clazz,callback);
    }

    @Override
    public void cancelAll() {
        // Cancels by the object that every request and submit here passed first.
        ApiClient.cancel(this);
    }

    @Override
    public <T> void requestPaged(Context context, Map<String, String> params, boolean loading, Class<T> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SHARE_IMAGEURL,params,loading,clazz,callback);
    }

    @Override
    public void requestBean(Context context, Map<String, String> params, boolean loading, Class<BaseBean> clazz, ResponseCallback<BaseBean> callback) {
        // The class is fixed to BaseBean rather than a type parameter.
        ApiClient.request(this, context, ApiEndpoint.LIVE_SHARE,params,loading,clazz,callback);
    }

    @Override
    public <T> void requestAny(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        // The class is Class<?>, so nothing ties it to the callback's T.
        ApiClient.request(this, context, ApiEndpoint.RESERVE_LIVE_DETAILS,params,loading,clazz,callback);
    }

    @Override
    public <T> void submitData(Context context, Map<String, String> params, Class<T> clazz, ResponseCallback<T> callback) {
        // Submits to GET_APPOINTMENT_URL with no loading flag.
        ApiClient.submit(this, context, ApiEndpoint.GET_APPOINTMENT_URL,params,clazz,callback);
    }
}
