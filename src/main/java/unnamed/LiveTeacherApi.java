/*
 * Declares a single data request taking parameters, a loading flag, a result class and a callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface LiveTeacherApi extends BaseService{

    <T> void requestData(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);
}
