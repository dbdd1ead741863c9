/*
 * Service interface whose calls take a context, string parameters, a loading flag, a response
 * class and a callback: get, post and a BaseBean-typed requestBean.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.Map;

public interface ApiClient2 extends BaseService {
    public <T> void get(Context context, Map<String, String> params, boolean loading, Class<?> cl, ResponseCallback<T> callback);

    public <T> void post(Context context, Map<String, String> params, boolean loading, Class<?> cl, ResponseCallback<T> callback);

    void requestBean(Context context, Map<String, String> params, boolean loading, Class<BaseBean> cl, ResponseCallback<BaseBean> callback);
}
