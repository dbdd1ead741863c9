/*
 * Declares one generic request: context, parameter map, progress flag, response class and typed
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface HttpRequester2 extends BaseService {
    public <T> void request(Context context, Map<String, String> map, boolean isShowProgress,  Class<?> cls, ResponseCallback<T> callback);
}
