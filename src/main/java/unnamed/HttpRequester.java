package unnamed;

import android.content.Context;

import java.util.Map;

public interface HttpRequester extends BaseService {
    <T> void sendRequest(Context context, Map<String, String> map, boolean showLoading, Class<?> cls, ResponseCallback<T> responseCallback);
}
