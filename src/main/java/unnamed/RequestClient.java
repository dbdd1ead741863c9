/*
 * Forwards reward-item requests and answer add and edit uploads to ApiClient, each with its own
 * ApiEndpoint constant. The two answer methods take the upload path, sending a map of named files
 * alongside the string parameters, while the reward item uses a plain request with a checkToken
 * flag.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * Every call passes this instance to ApiClient, and cancel() passes the same instance.
 */
public class RequestClient implements BaseService {

    public <T> void requestRewardItem(Context context, Map<String, String> params, boolean checkToken, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.REWARD_ITEM, params, checkToken, cls, callback);
    }

    public <T> void addAnswer(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.ADD_ANSWER, params, files, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }

    public <T> void editAnswer(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.EDIT_ANSWER, params, files, cls, callback);
    }
}
