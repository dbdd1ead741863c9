/*
 * Declares GET and POST calls taking form parameters, a loading flag and a response class, with
 * results returned through a callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface RequestApi extends BaseService {
    <T> void requestGet(Context context, Map<String, String> params, boolean showLoading, Class<?> responseDataTypeClass, ResponseCallback<T> callback);
    <T> void requestPost(Context context, Map<String, String> params, boolean showLoading, Class<?> responseDataTypeClass, ResponseCallback<T> callback);


}
