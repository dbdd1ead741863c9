package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * clazz is Class<?> and is not tied to T, so nothing checks that the parsed type matches what the
 * callback expects.
 */
public interface HttpRequestService extends BaseService {

    /**
     * 请求网络数据
     *
     * @param context       context
     * @param map           传入的参数集合
     * @param isShowLoading 是否显示等待框
     * @param clazz         返回类对象
     * @param callback      结果回调
     * @param <T>           泛型
     */
    <T> void requestData(Context context, Map<String, String> map, boolean isShowLoading, Class<?> clazz, ResponseCallback<T> callback);

    /**
     * 请求网络数据
     *
     * @param context       context
     * @param map           传入的参数集合
     * @param isShowLoading 是否显示等待框
     * @param clazz         返回类对象
     * @param callback      结果回调
     * @param <T>           泛型
     */
    <T> void requestDataCached(Context context, Map<String, String> map, boolean isShowLoading, Class<?> clazz, ResponseCallback<T> callback);


}
