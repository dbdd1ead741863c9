package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live albums list, a page at a time.
 */
public class SpecialLiveModel implements ISpecialLiveModel {

    @Override
    public <T> void requestSpecialLiveList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.GET_SPECIAL_LIST, params, showProgress, cls, callback);
    }
}
