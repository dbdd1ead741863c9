package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The lives of a category, or those a keyword finds (LiveCategoryRequester).
 */
public interface LiveCategoryApi {

    <T> void fetchLiveCategories(Context ctx, Map<String, String> params, boolean cacheable, Class<T> clazz, ResponseCallback<T> callback);

    void cancelRequests();
}
