/*
 * Order API calls that each forward context, params, progress flag, response class and callback to
 * ApiClient, passing this as the tag that cancelAll later hands to ApiClient.cancel. Star order
 * detail is sent with post, and address order creation with get.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class OrderApiClient implements OrderApi
{
	@Override
	public <T> void fetchStarOrderDetail(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback)
	{
		ApiClient.post(this, context, ApiEndpoint.STAR_ORDER_DETIAL, data, showProgress, cls, callback);
	}

	@Override
	public void cancelAll()
	{
		ApiClient.cancel(this);
	}

	@Override
	public <T> void createAddressOrder(Context context, Map<String, String> data, boolean showProgress, Class<?> cls, ResponseCallback<T> callback)
	{
		ApiClient.get(this, context, ApiEndpoint.CREATE_ADDRESS_ORDER, data, showProgress, cls, callback);
	}
}
