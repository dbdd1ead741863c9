/*
 * Service contract for two callback-based requests: a GET that can be limited to cached data, and
 * an upload that sends named files along with string parameters.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

public interface HttpRequestService2 extends BaseService {
    <T> void requestGet(Context context, Map<String, String> param, boolean onlyCache, Class<?> className, ResponseCallback<T> onResponseCallback);

    <T> void requestUpload(Context context, Map<String, String> param, Map<String,File> files, Class<?> className, ResponseCallback<T> onResponseCallback);


}
