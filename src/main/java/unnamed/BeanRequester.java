/*
 * Network request contract in several variants; each takes a Context, a map of string parameters,
 * the class to parse the response into and a callback. Most also take a loading flag, while
 * uploadData and submitData do not.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.Map;

public interface BeanRequester extends BaseService {
    <T> void requestWithDialog(final Context context, final Map<String, String> params, final boolean loading, final Class<T> clazz, final ResponseCallback<T> callback);

    <T> void requestSilently(final Context context, final Map<String, String> params, final boolean loading, final Class<T> clazz, final ResponseCallback<T> callback);

    <T> void uploadData(final Context context, final Map<String, String> params, final Class<T> clazz, final ResponseCallback<T> callback);

    <T> void requestPaged(final Context context, final Map<String, String> params, final boolean loading, final Class<T> clazz, final ResponseCallback<T> callback);

    /**
     * Fixed to BaseBean for both the class and the callback; requestAny below takes Class<?>
     * instead, so its parse class is not checked against the callback's type.
     */
    void requestBean(final Context context, final Map<String, String> params, final boolean loading, final Class<BaseBean> clazz, final ResponseCallback<BaseBean> callback);

    <T> void requestAny(final Context context, final Map<String, String> params, final boolean loading, final Class<?> clazz, final ResponseCallback<T> callback);

    <T> void submitData(final Context context, final Map<String, String> params, final Class<T> clazz, final ResponseCallback<T> callback);
}
