package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The requests about the accounts bound to the user's phone.
 */
public interface AccountRequester {

    void cancelAll();

    <T> void requestMobileUnique(Context context, Map<String, String> params, boolean useCache, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestBindAccountList(Context context, Map<String, String> params, boolean useCache, Class<?> clazz, ResponseCallback<T> callback);
}
