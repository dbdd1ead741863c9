/*
 * Declares four request operations that share one parameter list: a Context, string key-value
 * parameters, a loading-indicator flag, a result class, and a callback whose type T the caller
 * picks separately.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface RequestService extends BaseService {
    <T> void fetch(Context context, Map<String, String> map, boolean showLoading, Class<?> returnClass, ResponseCallback<T> callback);

    <T> void fetchCached(Context context, Map<String, String> map, boolean showLoading, Class<?> returnClass, ResponseCallback<T> callback);

    <T> void submit(Context context, Map<String, String> map, boolean showLoading, Class<?> returnClass, ResponseCallback<T> callback);

    <T> void upload(Context context, Map<String, String> map, boolean showLoading, Class<?> returnClass, ResponseCallback<T> callback);
}
