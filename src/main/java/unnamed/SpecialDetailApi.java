/*
 * Declares the album detail request, whose result reaches a typed callback, and a call that
 * cancels requests.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * One live album's details.
 */
public interface SpecialDetailApi {

    void cancelRequests();

    <T> void request(Context context, Map<String, String> map, boolean show_loading, Class<?> clazz, ResponseCallback<T> callback);
}
