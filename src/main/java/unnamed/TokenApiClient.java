/*
 * Service interface whose single request call takes an explicit URL alongside the usual arguments.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface TokenApiClient extends BaseService {
    public <T> void request(String url, Context context, Map<String, String> params, boolean loading, Class<?> cl, ResponseCallback<T> callback);
}
