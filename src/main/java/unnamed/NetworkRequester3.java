/*
 * Declares four generic request operations that share one shape: a context, string parameters, a
 * cache flag, the class of the response to produce, and a callback that receives the result as
 * that type.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface NetworkRequester3 extends BaseService {

    <T> void getList(Context context, Map<String, String> params, boolean isCache, Class<T> clazz, ResponseCallback<T> callback);

    <T> void postForm(Context context, Map<String, String> params, boolean isCache, Class<T> clazz, ResponseCallback<T> callback);

    <T> void getDetail(Context context, Map<String, String> params, boolean isCache, Class<T> clazz, ResponseCallback<T> callback);

    <T> void postAction(Context context, Map<String, String> params, boolean isCache, Class<T> clazz, ResponseCallback<T> callback);
}
