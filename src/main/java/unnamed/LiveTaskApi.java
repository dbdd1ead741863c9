/*
 * Thin request wrappers for the live room's power tasks. Each method passes its params, progress
 * flag, response class and callback straight to ApiClient with a fixed endpoint. Task state is
 * fetched with ApiClient.request, while finishing a task and collecting power go through
 * ApiClient.post. No state is kept, so the calls can be made in any order.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live room's power tasks: the task state (LIVE_ELEC_INFO), a finished task
 * (FINISH_LIVE_ELEC_WORK: live_id and the task type) and collecting the tasks' power
 * (FINISH_LIVE_ELEC_WORK_POWER).
 */
public class LiveTaskApi implements BaseService {

    public <T> void loadElecData(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_ELEC_INFO, params, loading, clazz, callback);
    }

    public <T> void submitTask(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.FINISH_LIVE_ELEC_WORK, params, loading, clazz, callback);
    }

    /**
     * Only an alias for submitTask, so it posts to FINISH_LIVE_ELEC_WORK; the task type has to be
     * in params.
     */
    public <T> void postElecType(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        submitTask(context, params, loading, clazz, callback);
    }

    /**
     * Also just delegates to submitTask, whatever its name suggests, so it sends the same request.
     */
    public <T> void updateLiveType(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        submitTask(context, params, loading, clazz, callback);
    }

    public <T> void postGetPower(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.FINISH_LIVE_ELEC_WORK_POWER, params, loading, clazz, callback);
    }
}
