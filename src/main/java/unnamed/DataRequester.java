/*
 * Declares one generic request that reports its typed response through a callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface DataRequester extends BaseService {

    <T> void request(Context context, Map<String, String> params, boolean isShowLoading, Class<?> cls, ResponseCallback<T> callback);


}
