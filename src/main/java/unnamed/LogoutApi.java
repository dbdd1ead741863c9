package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The requests that apply for the account's deletion and withdraw that application.
 */
public interface LogoutApi {

    <T> void logout(Context context, Map<String, String> params, boolean isLoading, Class<?> clazz, ResponseCallback<T> callback);

    void cancel();

    <T> void reverseLogout(Context context, Map<String, String> params, boolean isLoading, Class<?> clazz, ResponseCallback<T> callback);
}
