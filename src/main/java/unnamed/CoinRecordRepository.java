/*
 * Issues coin-record requests through ApiClient, passing itself both when requesting and when
 * cancelling, so the two calls share one owner.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class CoinRecordRepository implements BaseService{
    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

    public <T> void requestCoinRecords(Context context, Map<String, String> params , boolean showDialog, Class<?> dtoClass, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.COIN_RECORD, params,dtoClass, callback);
    }
}
