/*
 * Service contract with two paged-request methods of one shape: context, string parameters, dialog
 * flag, response class and callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface NetworkRequestApi extends BaseService {


    <T> void requestPage(Context context, Map<String, String> params, boolean showDialog, Class<?> dtoClass, ResponseCallback<T> callback);

    <T> void requestPageSilently(Context context, Map<String, String> params, boolean showDialog, Class<?> dtoClass, ResponseCallback<T> callback);

}
