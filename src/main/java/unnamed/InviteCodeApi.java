package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The request that binds an invite code to the new account.
 */
public interface InviteCodeApi {

    <T> void bind(Context context, Map<String, String> param, boolean postJson, Class<?> cls, ResponseCallback<T> callback);

    void unbind();
}
