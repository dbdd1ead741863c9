package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The live chat's server side: earlier messages of the chat room (LIVE_CHAT_HISTORY) and a prize
 * draw's winners (LIVE_WIN_LIST).
 */
public class ChatModel implements BaseService {

    public <T> void getChatHistory(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_CHAT_HISTORY, params, loading, clazz, callback);
    }

    public <T> void getLiveWinners(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_WIN_LIST, params, loading, clazz, callback);
    }
}
