package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Whether a live asks the user to complete the profile first (NetworkRequester2).
 */
public interface PersonalInfoApi {

    <T> void request(Context context, Map<String, String> params, boolean showProgress, Class<?> modelClazz, ResponseCallback<T> callback);

    void cancelRequests();
}
