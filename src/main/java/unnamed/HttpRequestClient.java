package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A single generic request entry point. cls names the entity class for the response, and callback
 * receives it as T.
 */
public interface HttpRequestClient extends BaseService {
    /**
     * 请求接口
     *
     * @param context    上下文
     * @param requestMap 请求参数
     * @param isUpdataUI 是否更新UI
     * @param cls        封装的实体对象类
     * @param callback   回调
     * @param <T>        封装的实体对象父类
     */
    <T> void requestWithCallback(Context context, Map<String, String> requestMap, boolean isUpdataUI, Class<?> cls, ResponseCallback<T> callback);
}
