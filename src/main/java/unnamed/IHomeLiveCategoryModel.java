/*
 * Pairs a category request, answered through a ResponseCallback of the caller's type, with
 * cancelRequests for its owner.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The college tab's category request.
 */
public interface IHomeLiveCategoryModel {

    <T> void getHomeLiveCategoryList(Context context, Map<String, String> mapTag, boolean loadCache, Class<?> responseClass, ResponseCallback<T> callback);

    void cancelRequests();
}
