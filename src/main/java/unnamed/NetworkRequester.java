/*
 * Service contract for one request carrying a parameter map, a UI-blocking flag, a response class
 * and a callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface NetworkRequester extends BaseService {
    <T>void request(final Context context,Map<String,String> map,boolean blockedUi,Class<?> cls,final ResponseCallback<T> callback);
}
