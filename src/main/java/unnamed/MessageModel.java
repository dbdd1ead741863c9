/*
 * Sends the profile choice-list requests through ApiClient and, apart from requestInfo, hands the
 * caller only the answer's data field as JSON text by wrapping the callback in data. The two area
 * requests copy the caller's parameters and add a kind of "application" or "technology", so both
 * go to the same endpoint and differ only in that key. requestInfo goes to SCRM_DATA and passes
 * the callback on unwrapped, so its caller gets the whole body.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The profile's choice lists: posts (GET_POSITION), duties (GET_JOBTITLE) and the two area lists
 * (GET_RESEARCHAREAS by kind). The caller gets the answer's data, a JSON array of
 * MessageSelectBean, as text.
 */
public class MessageModel {

    public void requestMessagesPage(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<String> callback) {
        ApiClient.request(this, context, ApiEndpoint.GET_POSITION, params, showProgress, cls, data(callback));
    }

    public void requestMessagesSorted(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<String> callback) {
        ApiClient.request(this, context, ApiEndpoint.GET_JOBTITLE, params, showProgress, cls, data(callback));
    }

    public void requestMessagesCached(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<String> callback) {
        ApiClient.request(this, context, ApiEndpoint.GET_RESEARCHAREAS, kind(params, "application"), showProgress, cls, data(callback));
    }

    public void requestMessagesFirst(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<String> callback) {
        ApiClient.request(this, context, ApiEndpoint.GET_RESEARCHAREAS, kind(params, "technology"), showProgress, cls, data(callback));
    }

    public void requestInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<String> callback) {
        ApiClient.request(this, context, ApiEndpoint.SCRM_DATA, params, showProgress, cls, callback);
    }

    /**
     * Works on a copy, so a null map gives just the kind entry and the caller's map is left
     * unchanged. An existing kind key is overwritten: {kind=x} with "technology" gives
     * {kind=technology}.
     */
    public static Map<String, String> kind(Map<String, String> params, String kind) {
        Map<String, String> map = params == null ? new HashMap<>() : new HashMap<>(params);
        map.put("kind", kind);
        return map;
    }

    /** Hands on the answer's data instead of the whole body. */
    public static ResponseCallback<String> data(ResponseCallback<String> callback) {
        return new ResponseCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // The body must parse as a JSON object with a data member. That member is
                // serialised again, so an array answer reaches the caller as "[...]" text.
                callback.onSuccess(JsonParser.parseString(body).getAsJsonObject().get("data").toString());
            }

            @Override
            public void onError(String msg, int code) {
                // Errors are passed on as they came, with no unwrapping.
                callback.onError(msg, code);
            }
        };
    }
}
