package unnamed;

import android.content.Context;

import com.evrator.domain.OrderQueryDataBean;
import com.evrator.domain.PayDataBean;

import java.util.HashMap;
import java.util.Map;

public class OrderPayPresenter extends BasePresenter<PaymentSettlementView> implements IOrderPayPresenter {
    @Inject
    public OrderPayModel orderModel;

    public OrderPayPresenter(Context context) {
        super(context);
    }

    @Override
    public void payOrder(boolean z, boolean z2) {
        Map hashMap = new HashMap();
        hashMap.put("type", getView().getPaymentType());
        hashMap.put("order_id", getView().getOrderId());

        // z selects the caller's context or the application context. z2 is passed through
        // unchanged.
        this.orderModel.requestPayData(z ? this.context : this.context.getApplicationContext(), hashMap, z2, PayDataBean.class, new ResponseCallback<PayDataBean>() {
            @Override
            public void onSuccess(PayDataBean payDataBean) {
                getView().handlePayData(payDataBean, getView().getPaymentType());
            }


            @Override
            public void onError(String str, int i) {
                super.onError(str, i);
                // Shows a fixed "payment failed" toast after the base error handling.
                ToastUtils.show("支付失败");
            }
        });
    }

    @Override
    public void queryOrderStatus(boolean z, boolean z2) {
        Map hashMap = new HashMap();
        hashMap.put("number", getView().getOrderNumber());
        this.orderModel.queryOrder(z ? this.context : this.context.getApplicationContext(), hashMap, z2, OrderQueryDataBean.class, new ResponseCallback<OrderQueryDataBean>() {
            @Override
            public void onSuccess(OrderQueryDataBean orderQueryDataBean) {
                String trade_status = orderQueryDataBean.getData().getTrade_status();
                // c stays 65535 unless the status is exactly "1" or "2" (hash codes 49 and 50).
                // Any other status triggers no view call, and the query is not marked finished.
                char c = 65535;
                switch (trade_status.hashCode()) {
                    case 49:
                        if (trade_status.equals("1")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 50:
                        if (trade_status.equals("2")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                // Status "1" reports result 0 and status "2" reports result 1. onQueryFinished
                // always runs first.
                if (c == 0) {
                    getView().resetPayState();
                    getView().openPayResult(0);
                } else if (c == 1) {
                    getView().resetPayState();
                    getView().openPayResult(1);
                }
            }
        });
    }
}
