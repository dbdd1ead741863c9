/*
 * Shows an order's price, lets the user choose Alipay (2) or WeChat (3), and starts payment for
 * the order. The order id and price come from the launching intent. A buy tap sends payOrder to
 * the presenter, and handlePayData, given the pay data and the type string, runs the matching
 * payment helper. Alipay reports back through a callback, while the WeChat result arrives as event
 * 1064. If the screen resumes while a WeChat payment is still marked pending, onResume queries the
 * order status. Both result paths end in openPayResult, which opens the result screen with state 1
 * for success and 0 for failure.
 */
package com.evrator.mvp.activity.starshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.PayDataBean;
import com.evrator.domain.WxParamsBean;
import com.evrator.wxapi.WXPayEntryActivity;

import unnamed.AliPayHelper;
import unnamed.AppManager;
import unnamed.ClickUtils;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.OrderPayPresenter;
import unnamed.PaymentSettlementView;
import unnamed.StringUtils;
import unnamed.WxPayHelper;

public class AddressPaymentSettlementActivity extends BaseTitleActivity implements PaymentSettlementView {
    @Inject2
    public OrderPayPresenter orderPayPresenter;
    @BindView(R.id.txtProductPrice)
    public TextView txtProductPrice;
    @BindView(R.id.llayoutWx)
    public LinearLayout llayoutWx;
    @BindView(R.id.igvWx)
    public ImageView igvWx;
    @BindView(R.id.llayoutAli)
    public LinearLayout llayoutAli;
    @BindView(R.id.igvAli)
    public ImageView igvAli;
    @BindView(R.id.txtBuy)
    public TextView txtBuy;
    // 2 = 支付宝, 3 = 微信
    public int paymentType = 3;
    /**
     * orderNumber and paymentPending are set only when a WeChat payment starts, and are cleared
     * together by event 1064 or resetPayState.
     */
    public String orderNumber;
    public boolean paymentPending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_settlement;
    }

    @Override
    public void initData() {
    }

    @Override
    public void inItView(View view) {
        initTitle(view);
        setTitle(R.string.title_payment_settlement);
        // Applies the default type 3 so the checked icon matches the field before any tap.
        selectPaymentType(paymentType);
        txtProductPrice.setText(StringUtils.nullToEmpty(getPrice()));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R.id.llayoutWx, R.id.llayoutAli, R.id.txtBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutWx:
                selectPaymentType(3);
                break;
            case R.id.llayoutAli:
                selectPaymentType(2);
                break;
            case R.id.txtBuy:
                if (ClickUtils.isValidClick()) {
                    orderPayPresenter.payOrder(true, true);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case 1064:
                paymentPending = false;
                orderNumber = null;
                // The event data is cast without a check, so event 1064 must carry a PayResult.
                WXPayEntryActivity.PayResult payResult = (WXPayEntryActivity.PayResult) message.getData();
                // Only error codes 0 and -1 open the result screen. Any other code just clears the
                // pending state set above.
                switch (payResult.getErrCode()) {
                    case 0:
                        openPayResult(1);
                        break;
                    case -1:
                        openPayResult(0);
                        break;
                }
                break;
            case 1124:
                AppManager.getInstance().finishActivity(this);
                break;
        }
    }

    @Override
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public void resetPayState() {
        paymentPending = false;
        orderNumber = null;
    }

    @Override
    public String getPrice() {
        return getIntent().getStringExtra("price");
    }

    @Override
    public String getPaymentType() {
        // Turns the int into its decimal string, for example 3 becomes "3", which handlePayData
        // parses back with Integer.parseInt.
        return paymentType + "";
    }

    @Override
    public void openPayResult(int state) {
        Intent intent = new Intent(this, PaySucceedActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("orderId", getOrderId());
        startActivity(intent);
    }

    @Override
    public void handlePayData(PayDataBean bean, String payType) {
        // payType must be a decimal integer string. Values other than 2 and 3 start no payment.
        switch (Integer.parseInt(payType)) {
            case 2:
                // The Alipay path completes through this callback and never sets paymentPending or
                // orderNumber. A pending callback opens nothing.
                AliPayHelper.pay(this, bean.getData().getSign(), new AliPayHelper.Callback() {
                    @Override
                    public void onPaySuccess(String code, String message) {
                        openPayResult(1);
                    }

                    @Override
                    public void onPayFailure(String code, String message) {
                        openPayResult(0);
                    }

                    @Override
                    public void onPayPending(String code, String message) {
                    }
                });
                break;
            case 3:
                // The pending flag and order number are set before handing off to WeChat, so
                // onResume and getOrderNumber have them when the user comes back.
                paymentPending = true;
                orderNumber = bean.getData().getNumber();
                WxParamsBean wxParam = bean.getData().getWxParam();
                WxPayHelper.pay(WxPayHelper.PayType.TYPE_ORDER_PAY, this, wxParam.getAppid(), wxParam.getPartnerid(), wxParam.getPrepayid(), wxParam.getPackage1(), wxParam.getNoncestr(), wxParam.getTimestamp(), wxParam.getSign());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orderPayPresenter != null && paymentPending) {
            //paymentPending 在发起微信支付时置为 true, 收到微信支付结果时置为 false, 所以从微信返回时在此查询支付结果
            orderPayPresenter.queryOrderStatus(true, true);
        }
    }

    /**
     * 选择付款方式
     */
    public void selectPaymentType(int type) {
        // Only 2 and 3 change anything. Any other value leaves both icons and paymentType as they
        // were.
        switch (type) {
            case 3:
                igvWx.setImageResource(R.drawable.icon_green_checked);
                igvAli.setImageResource(R.mipmap.icon_pay_grey_circle);
                paymentType = 3;
                break;
            case 2:
                igvWx.setImageResource(R.mipmap.icon_pay_grey_circle);
                igvAli.setImageResource(R.drawable.icon_green_checked);
                paymentType = 2;
                break;
        }
    }
}
