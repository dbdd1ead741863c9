/*
 * Drives the pay screen for a course or a playback. loadPayData fetches the price and the coin
 * balance from the endpoint that matches the order type. It fills the screen and turns the balance
 * option on only when the balance covers the price. createOrder places an order for the same
 * target with the chosen method and hands the reply to the view to pay. checkPayResult later asks,
 * by order number, whether that order was paid. Both requests are built by target(), which reads
 * the order type again on every call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evrator.domain.OrderQueryDataBean;
import com.evrator.domain.PayDataBean;
import com.evrator.domain.SettlmentBean;
import com.evrator.domain.SettlmentDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays for a course (order type "1") or a playback ("2"): shows its price and the user's star-coin
 * balance, offers the balance only when it covers the price, places the order with the chosen
 * method (1 balance, 2 Alipay, 3 WeChat) and asks for the result of a WeChat payment.
 */
public class SelectPayPresenter extends BasePresenter<SelectPayView> {
    @Inject
    public SelectPayModel model;

    public SelectPayPresenter(Context context) {
        super(context);
    }

    /**
     * A null or unknown order type counts as a course.
     */
    public boolean isLive() {
        return TextUtils.equals(getView().getOrderType(), "2");
    }

    /**
     * Puts in only one key: live_id for a playback, with null sent as empty, or course_id for a
     * course.
     */
    public Map<String, String> target() {
        Map<String, String> params = new HashMap<>();
        if (isLive()) {
            params.put("live_id", StringUtils.nullToEmpty(getView().getLiveId()));
        } else {
            params.put("course_id", getView().getCourseId());
        }
        return params;
    }

    public void loadPayData(boolean useActivity, boolean showProgress) {
        // useActivity picks the activity or the application context for the request.
        Context ctx = useActivity ? context : context.getApplicationContext();
        ResponseCallback<SettlmentDataBean> callback = new ResponseCallback<SettlmentDataBean>() {
            @Override
            public void onSuccess(SettlmentDataBean bean) {
                SettlmentBean data = bean.getData();
                getView().setCourseTitle(data.getTitle());
                getView().setCoursePrice(data.getPrice());
                getView().setPayText(data.getPrice());
                getView().loadPic(data.getImage());
                getView().setBalance(data.getPrice_coin());
                getView().showBalance("余额（" + StringUtils.nullToEmpty(data.getCoin()) + "星币）");
                // parse turns null or text that is not a number into 0. Example: coin "12.5"
                // against price_coin "10" is enough, so the balance option is enabled and top-up
                // is hidden. Coin null against "10" is not enough.
                boolean enough = parse(data.getCoin()) >= parse(data.getPrice_coin());
                getView().setBalanceEnabled(enough);
                getView().setBalanceIconVisibility(enough ? View.VISIBLE : View.GONE);
                getView().setNoYuEVisibility(enough ? View.GONE : View.VISIBLE);
                getView().setTopUpVisibility(enough ? View.GONE : View.VISIBLE);
                // Paying becomes possible only after the price has loaded.
                getView().setPayEnabled(true);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(msg);
            }
        };
        // Playbacks and courses are priced by different endpoints but share the same callback.
        if (isLive()) {
            model.getLiveSettlement(ctx, target(), showProgress, SettlmentDataBean.class, callback);
        } else {
            model.getSettlement(ctx, target(), showProgress, SettlmentDataBean.class, callback);
        }
    }

    public void createOrder(boolean useActivity, boolean showProgress) {
        Map<String, String> params = target();
        // The method is captured here, so submitPay gets the method the order was placed with,
        // even if the selection changes while the request runs.
        final String payMethod = getView().getPayMethod();
        params.put("pay_type", payMethod);
        params.put("order_type", StringUtils.nullToEmpty(getView().getOrderType()));
        model.createOrder(useActivity ? context : context.getApplicationContext(), params, showProgress, PayDataBean.class, new ResponseCallback<PayDataBean>() {
            @Override
            public void onSuccess(PayDataBean bean) {
                getView().submitPay(bean, payMethod);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(msg);
            }
        });
    }

    public void checkPayResult(boolean useActivity, boolean showProgress) {
        Map<String, String> params = new HashMap<>();
        // Refers to the order the view holds, as placed through createOrder.
        params.put("number", getView().getOrderNumber());
        model.queryOrder(useActivity ? context : context.getApplicationContext(), params, showProgress, OrderQueryDataBean.class, new ResponseCallback<OrderQueryDataBean>() {
            @Override
            public void onSuccess(OrderQueryDataBean bean) {
                // "2" paid, "1" closed; an order still waiting for payment ("0") changes nothing.
                String status = bean.getData().getTrade_status();
                if ("2".equals(status)) {
                    getView().resetPayState();
                    getView().showPaySuccessDialog();
                } else if ("1".equals(status)) {
                    getView().resetPayState();
                    ToastUtils.show("支付失败");
                }
            }
        });
    }

    /**
     * Catches RuntimeException, which covers both a null input and a number format error, and
     * returns 0 instead.
     */
    public static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
