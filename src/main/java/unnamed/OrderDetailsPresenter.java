package unnamed;

import android.content.Context;

import com.evrator.domain.OrderDetailsBean;
import com.evrator.domain.OrderDetailsDataBean;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> implements IOrderDetailsPresenter {

    @Inject
    public OrderDetailsModel orderModel;

    public OrderDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadOrderDetails(boolean isFinishActivity, boolean isShowProgress) {
        Map<String, String> hashMap = new HashMap<>();
        // The order number from the view is sent under the key "id".
        hashMap.put("id", getView().getOrderNo());

        // The activity context is passed only when isFinishActivity is set. Otherwise the
        // application context is used.
        orderModel.requestOrderDetails(isFinishActivity ? context : context.getApplicationContext(), hashMap, isShowProgress, OrderDetailsDataBean.class, new ResponseCallback<OrderDetailsDataBean>() {
            @Override
            public void onFailure(String s, int i) {
                // Failure is only passed to the base callback, and the view is not told.
                super.onFailure(s, i);
            }

            @Override
            public void onSuccess(OrderDetailsDataBean dataBean) {
                OrderDetailsBean data = dataBean.getData();
                OrderDetailsPresenter.this.getView().showOrderDetails(data);
            }
        });
    }
}
