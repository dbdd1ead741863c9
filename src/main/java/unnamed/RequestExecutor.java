package unnamed;

import org.json.JSONException;

public interface RequestExecutor {

    boolean logCollect(String str) throws JSONException;

    /**
     * May block. Throws InterruptedException if the waiting thread is interrupted.
     */
    ResponseBody execute(RequestBody request) throws InterruptedException;
}
