/*
 * Declares POST and GET requests that send a string map with a context, a flag and a class token,
 * and report back through a ResponseCallback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface HttpService extends BaseService {

    <T> void requestPost(Context context, Map<String, String> map, boolean isActivity, Class<?> cls, ResponseCallback<T> responseCallback);

    <T> void requestGet(Context context, Map<String, String> map, boolean isActivity, Class<?> cls, ResponseCallback<T> responseCallback);

}
