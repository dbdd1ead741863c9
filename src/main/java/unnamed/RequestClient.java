package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * Every call passes this instance to RequestDispatcher, and cancel() passes the same instance.
 */
public class RequestClient implements RequestApi {

    @Override
    public <T> void requestRewardItem(Context context, Map<String, String> params, boolean checkToken, Class<?> cls, ResponseCallback<T> callback) {
        RequestDispatcher.send(this, context, ApiUrl.REWARD_ITEM, params, checkToken, cls, callback);
    }

    @Override
    public <T> void addAnswer(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        // Both answer calls send files along with the params. The other calls send params only.
        RequestDispatcher.sendWithFiles(this, context, ApiUrl.ADD_ANSWER, params, files, cls, callback);
    }

    @Override
    public void cancel() {
        RequestDispatcher.cancel(this);
    }

    @Override
    public <T> void editAnswer(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        RequestDispatcher.sendWithFiles(this, context, ApiUrl.EDIT_ANSWER, params, files, cls, callback);
    }
}
