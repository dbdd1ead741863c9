package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The request for the list of phone area codes.
 */
public interface ElecRequestContract {

    <T> void requestPhonePlaceList(Context context, Map<String, String> params, boolean showDialog, Class<?> tClass, ResponseCallback<T> responseCallback);

    void cancel();
}
