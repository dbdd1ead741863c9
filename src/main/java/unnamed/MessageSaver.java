package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Sends a form of the user's details to the server and cancels what it sent.
 */
public interface MessageSaver {

    void cancel();

    <T> void save(Context context, Map<String, String> urls, boolean showDialog, Class<?> cls, ResponseCallback<T> callback);
}
