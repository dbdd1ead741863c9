package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Sends a keyword that found nothing useful (CommitSearchReporter).
 */
public interface CommitSearchApi {

    void cancelRequests();

    <T> void request(Context context, Map<String, String> map, boolean showLoading, Class<?> clazz, ResponseCallback<T> callback);
}
