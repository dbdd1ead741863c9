/*
 * Routes logout and reverse-logout calls to ApiClient.request with this router as owner, which
 * cancel passes to ApiClient.cancel. The two requests differ only in their ApiEndpoint constant.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class LogoutRouter implements LogoutApi {
    @Override
    public <T> void logout(Context context, Map<String, String> params, boolean isLoading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this,context, ApiEndpoint.USER_LOGOUT,params, isLoading,clazz,callback);
    }

    @Override
    public void cancel() {
        ApiClient.cancel(this);
    }

    @Override
    public <T> void reverseLogout(Context context, Map<String, String> params, boolean isLoading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this,context,ApiEndpoint.RESVERSE_LOGOUT, params, isLoading,clazz,callback);
    }
}
