/*
 * Declares generic get and post requests that take a context, parameters, a loading flag and a
 * result class, and report through a ResponseCallback.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.Map;

public interface ServerApi extends BaseService {

    <T> void get(Context context, Map<String, String> params, boolean needLoading, Class<?> clazz, ResponseCallback<T> callback);

    <T> void post(Context context, Map<String, String> params, boolean needLoading, Class<?> clazz, ResponseCallback<T> callback);

    /**
     * Fixes the result class and callback type to BaseBean.
     */
    void postBean(Context context, Map<String, String> params, boolean needLoading, Class<BaseBean> clazz, ResponseCallback<BaseBean> callback);

}
