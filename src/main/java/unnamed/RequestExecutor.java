/*
 * Contract for sending an OkHttp request body and getting its response body, plus a log-collecting
 * call.
 */
package unnamed;

import org.json.JSONException;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface RequestExecutor {

    boolean logCollect(String content) throws JSONException;

    ResponseBody execute(RequestBody request) throws InterruptedException;
}
