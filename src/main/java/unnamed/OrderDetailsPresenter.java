/*
 * Loads one order's details and passes them to the attached view.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.OrderDetailsBean;
import com.evrator.domain.OrderDetailsDataBean;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public OrderDetailsPresenter(Context context) {
        super(context);
    }

    public void loadOrderDetails(boolean isFinishActivity, boolean isShowProgress) {
        Map<String, String> hashMap = new HashMap<>();
        // The request sends the order number from the view under the key "id".
        hashMap.put("id", getView().getOrderNo());

        // When the screen may be finished, the presenter's own context is used. Otherwise the
        // application context is used. Failures go to the callback's default handling.
        ApiClient.post(this, isFinishActivity ? context : context.getApplicationContext(), ApiEndpoint.ORDER_DETAILS, hashMap, isShowProgress, OrderDetailsDataBean.class, new ResponseCallback<OrderDetailsDataBean>() {
            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
            }

            @Override
            public void onSuccess(OrderDetailsDataBean dataBean) {
                OrderDetailsBean data = dataBean.getData();
                // The unwrapped details go to the view unchanged.
                OrderDetailsPresenter.this.getView().showOrderDetails(data);
            }
        });
    }
}
