/*
 * createOrder posts the amount and pay type through TopUpModel, then passes the payment data and
 * the pay type back to the view so it can start paying. refresh later queries the order number
 * that the view holds. Once the server reports the order as paid or closed, refresh resets the
 * view's pay state and shows either a success dialog or a failure toast.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.OrderQueryDataBean;
import com.evrator.domain.PayDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Tops up star coins: places the top-up with the amount and the method (2 Alipay, 3 WeChat), and
 * asks whether a WeChat top-up was paid when the user comes back from WeChat.
 */
public class TopUpPresenter extends BasePresenter<TopUpView> {
    @Inject
    public TopUpModel model;

    public TopUpPresenter(Context context) {
        super(context);
    }

    public void createOrder(boolean useActivity, boolean showProgress, double amount, final int payType) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf on a double sends an amount of 50 as "50.0".
        params.put("money", String.valueOf(amount));
        params.put("pay_type", String.valueOf(payType));
        model.createCharge(useActivity ? context : context.getApplicationContext(), params, showProgress, PayDataBean.class, new ResponseCallback<PayDataBean>() {
            @Override
            public void onSuccess(PayDataBean bean) {
                // payType is passed back as the view's listPosition argument, so the view can tell
                // which method was chosen.
                getView().onPayResult(bean, payType);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void refresh(boolean useActivity, boolean showProgress) {
        Map<String, String> params = new HashMap<>();
        // The view must already hold the number of the placed order, because it is read at call
        // time.
        params.put("number", getView().getOrderNumber());
        model.queryCharge(useActivity ? context : context.getApplicationContext(), params, showProgress, OrderQueryDataBean.class, new ResponseCallback<OrderQueryDataBean>() {
            @Override
            public void onSuccess(OrderQueryDataBean bean) {
                // "2" paid, "1" closed; a top-up still waiting for payment ("0") changes nothing.
                String status = bean.getData().getTrade_status();
                if ("2".equals(status)) {
                    getView().resetPayState();
                    getView().showTopUpSuccessDialog();
                } else if ("1".equals(status)) {
                    getView().resetPayState();
                    ToastUtils.showToast("支付失败");
                }
            }
        });
    }
}
