/*
 * Implements SearchSynthesizeModel by sending a GET to ApiEndpoint.GET_SEARCH_SYNTHESIZE through
 * ApiClient. It passes this instance, the same key that cancelRequest gives to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class SearchSynthesizeApi implements SearchSynthesizeModel {
    @Override
    public <T> void requestSynthesize(Context context, Map<String, String> params, boolean isShowDialog, Class<?> elemCls, ResponseCallback<T> callback) {
        ApiClient.requestGet(this, context, ApiEndpoint.GET_SEARCH_SYNTHESIZE, params, isShowDialog, elemCls, callback);
    }

    @Override
    public void cancelRequest() {
        ApiClient.cancel(this);
    }
}
