package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live albums ("specials") list request.
 */
public interface ISpecialLiveModel {

    <T> void requestSpecialLiveList(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback);
}
