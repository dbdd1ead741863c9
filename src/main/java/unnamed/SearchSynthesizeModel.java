/*
 * Declares how to request the combined search's results into a callback, and how to cancel that
 * request.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The combined search's results (SearchSynthesizeApi).
 */
public interface SearchSynthesizeModel {

    <T> void requestSynthesize(Context context, Map<String, String> params, boolean isShowDialog, Class<?> elemCls, ResponseCallback<T> callback);

    void cancelRequest();
}
