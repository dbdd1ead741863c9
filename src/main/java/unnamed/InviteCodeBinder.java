/*
 * Posts invite-code binding through ApiClient tagged with this instance, so unbind can cancel its
 * requests.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class InviteCodeBinder implements InviteCodeApi {
    @Override
    public <T> void bind(Context context, Map<String, String> param, boolean postJson, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.postForm(this, context, ApiEndpoint.BIND_INVITE_CODE, param, postJson, cls, callback);
    }

    @Override
    public void unbind() {
        ApiClient.cancel(this);
    }
}
