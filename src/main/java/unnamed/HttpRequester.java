/*
 * Declares two generic operations that take an Android Context, a string-to-string map, a loading
 * flag, a Class and a typed ResponseCallback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Both methods take the same parameters in the same order, and the Class argument is Class<?>, so
 * it is not tied to the callback's type T.
 */
public interface HttpRequester extends BaseService {
    <T> void sendRequest(Context context, Map<String, String> map, boolean showLoading, Class<?> cls, ResponseCallback<T> responseCallback);

    <T> void request(Context context,
                Map<String, String> params, boolean showLoading,
                Class<?> clazz, ResponseCallback<T> callback);
}
