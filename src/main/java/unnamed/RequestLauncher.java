package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 请求服务
 */
public interface RequestLauncher extends BaseService {


    <T> void requestData(Context context, Map<String, String> params, boolean isPost, Class<?> astClass, ResponseCallback<T> callback);

    <T> void requestDataCached(Context context, Map<String, String> params, boolean isPost, Class<?> astClass, ResponseCallback<T> callback);

}
