/*
 * Declares four live-related requests. Each takes a context, string parameters, a loading flag, a
 * result class and a generic callback. The class is Class<?>, so nothing ties it to the callback's
 * type T.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface LiveApi extends BaseService{

    <T> void requestLiveList(Context mContext, Map<String,String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestShareData(Context mContext, Map<String,String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestTeacher(Context mContext, Map<String,String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestFollow(Context mContext, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);

}
