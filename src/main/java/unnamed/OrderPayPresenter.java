/*
 * Presenter for paying an order and then checking its status. payOrder sends the payment type and
 * order id through the model, passes the returned pay data to the view, and shows a toast on
 * error. queryOrderStatus sends the order number and turns a trade status of "1" or "2" into a
 * reset of the pay state plus a result page index. Both calls pick the presenter's context or the
 * application context.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.OrderQueryDataBean;
import com.evrator.domain.PayDataBean;

import java.util.HashMap;
import java.util.Map;

public class OrderPayPresenter extends BasePresenter<PaymentSettlementView> implements IOrderPayPresenter {
    /**
     * Injected model that carries out both the pay-data request and the order query.
     */
    @Inject
    public OrderPayModel orderModel;

    public OrderPayPresenter(Context context) {
        super(context);
    }

    @Override
    public void payOrder(boolean useActivityContext, boolean showLoading) {
        Map hashMap = new HashMap();
        hashMap.put("type", getView().getPaymentType());
        hashMap.put("order_id", getView().getOrderId());

        // useActivityContext selects the caller's context or the application context. showLoading
        // is passed through unchanged.
        this.orderModel.requestPayData(useActivityContext ? this.context : this.context.getApplicationContext(), hashMap, showLoading, PayDataBean.class, new ResponseCallback<PayDataBean>() {
            @Override
            public void onSuccess(PayDataBean payDataBean) {
                // The payment type is read from the view again when the response arrives, not
                // taken from the request map. If the view changed in between, the two values can
                // differ.
                getView().handlePayData(payDataBean, getView().getPaymentType());
            }


            @Override
            public void onError(String msg, int code) {
                // The base error handling runs first, then the toast is shown.
                super.onError(msg, code);
                ToastUtils.show("支付失败");
            }
        });
    }

    @Override
    public void queryOrderStatus(boolean useActivityContext, boolean showLoading) {
        Map hashMap = new HashMap();
        hashMap.put("number", getView().getOrderNumber());
        this.orderModel.queryOrder(useActivityContext ? this.context : this.context.getApplicationContext(), hashMap, showLoading, OrderQueryDataBean.class, new ResponseCallback<OrderQueryDataBean>() {
            @Override
            public void onSuccess(OrderQueryDataBean orderQueryDataBean) {
                String trade_status = orderQueryDataBean.getData().getTrade_status();
                // statusIndex stays 65535 unless the status is exactly "1" or "2" (hash codes 49
                // and 50). Any other status triggers no view call, and the query is not marked
                // finished.
                char statusIndex = 65535;
                // The switch matches hashCode first and then confirms with equals. "1" hashes to
                // 49 and "2" hashes to 50, so another string with the same hash still falls
                // through.
                switch (trade_status.hashCode()) {
                    case 49:
                        if (trade_status.equals("1")) {
                            statusIndex = 0;
                            break;
                        }
                        break;
                    case 50:
                        if (trade_status.equals("2")) {
                            statusIndex = 1;
                            break;
                        }
                        break;
                }
                // Status "1" calls openPayResult(0) and "2" calls openPayResult(1). Both call
                // resetPayState first.
                if (statusIndex == 0) {
                    getView().resetPayState();
                    getView().openPayResult(0);
                } else if (statusIndex == 1) {
                    getView().resetPayState();
                    getView().openPayResult(1);
                }
            }
        });
    }
}
