package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Posts a user's question in the live room (type "question") to the room's question list
 * (LIVE_QUESTION_LIST), where the Q&A panel shows it.
 */
public class LiveInteractionModel implements BaseService {

    public <T> void postInteraction(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.LIVE_QUESTION_LIST, params, loading, clazz, callback);
    }
}
