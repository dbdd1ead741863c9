package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.Map;

/**
 * Each request takes its parameters as a string map and a target class for the response, and
 * reports back through the given ResponseCallback.
 */
public interface BeanRequester extends BaseService {
    <T> void requestWithDialog(final Context context, final Map<String, String> map, final boolean b, final Class<T> clazz, final ResponseCallback<T> hpRequestReplyTemplate);

    <T> void requestSilently(final Context context, final Map<String, String> map, final boolean b, final Class<T> clazz, final ResponseCallback<T> hpRequestReplyTemplate);

    <T> void uploadData(final Context context, final Map<String, String> map, final Class<T> clazz, final ResponseCallback<T> hpRequestReplyTemplate);

    <T> void requestPaged(final Context context, final Map<String, String> map, final boolean b, final Class<T> clazz, final ResponseCallback<T> hpRequestReplyTemplate);

    /**
     * Fixed to BaseBean. In requestAny the class is Class<?>, so it is not checked against the
     * callback's type T.
     */
    void requestBean(final Context context, final Map<String, String> map, final boolean b, final Class<BaseBean> clazz, final ResponseCallback<BaseBean> hpRequestReplyTemplate);

    <T> void requestAny(final Context context, final Map<String, String> map, final boolean b, final Class<?> clazz, final ResponseCallback<T> hpRequestReplyTemplate);

    <T> void submitData(final Context context, final Map<String, String> map, final Class<T> clazz, final ResponseCallback<T> hpRequestReplyTemplate);
}
