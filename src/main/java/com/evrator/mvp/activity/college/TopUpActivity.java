/*
 * Runs a top-up screen: the user picks a preset amount or types a custom one, chooses a payment
 * method in a dialog, and TopUpPresenter creates the order. The presenter answers through
 * onPayResult, which starts either the Alipay flow (method 2) or the WeChat flow (method 3).
 * Alipay reports back through its callback. WeChat reports back through an EventBus message with
 * code 1067, handled in onReceiveEvent. paying and orderNumber track an outstanding WeChat payment
 * so onResume can ask the presenter to refresh. Success shows a dialog that posts code 1066 and
 * closes the screen.
 */
package com.evrator.mvp.activity.college;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.SelectPayMethodDialog;
import com.evrator.domain.PayDataBean;
import com.evrator.domain.WxParamsBean;
import com.evrator.wxapi.WXPayEntryActivity;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

import unnamed.AliPayHelper;
import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.MoneyUtils;
import unnamed.ToastUtils;
import unnamed.TopUpPresenter;
import unnamed.TopUpView;
import unnamed.WxPayHelper;

/**
 * Implements CustomAdapt so this screen's scaling follows getSizeInDp and isBaseOnWidth instead of
 * the global defaults.
 */
public class TopUpActivity extends BaseActivity implements TopUpView, CustomAdapt {
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.rlayoutSelf)
    public RelativeLayout rlayoutSelf;
    @BindView(R.id.rlayout6)
    public RelativeLayout rlayout6;
    @BindView(R.id.igvRight6)
    public ImageView igvRight6;
    @BindView(R.id.rlayout18)
    public RelativeLayout rlayout18;
    @BindView(R.id.igvRight18)
    public ImageView igvRight18;
    @BindView(R.id.rlayout68)
    public RelativeLayout rlayout68;
    @BindView(R.id.igvRight68)
    public ImageView igvRight68;
    @BindView(R.id.rlayout98)
    public RelativeLayout rlayout98;
    @BindView(R.id.igvRight98)
    public ImageView igvRight98;
    @BindView(R.id.rlayout158)
    public RelativeLayout rlayout158;
    @BindView(R.id.igvRight158)
    public ImageView igvRight158;
    @BindView(R.id.rlayoutSelfMoney)
    public RelativeLayout rlayoutSelfMoney;
    @BindView(R.id.igvRightSelfMoney)
    public ImageView igvRightSelfMoney;
    @BindView(R.id.edtCustomMoney)
    public EditText edtCustomMoney;
    @BindView(R.id.txtPay)
    public TextView txtPay;
    @BindView(R.id.txtCustomMoney)
    public TextView txtCustomMoney;


    @Inject2
    public TopUpPresenter topUpPresenter;
    /**
     * True only between launching a WeChat payment and either its result event or resetPayState().
     * The Alipay path never sets it.
     */
    public boolean paying;
    /**
     * Order number of the pending WeChat payment, exposed through getOrderNumber() and null when
     * none is pending.
     */
    public String orderNumber;

    /**
     * Created on the first pay tap and reused afterwards. Its two listeners are replaced on every
     * tap.
     */
    public SelectPayMethodDialog payMethodDialog;
    /**
     * Preset amount currently ticked, or -1 when the custom field is selected. Starts at 6, which
     * inItView passes to updateAmountIcons.
     */
    public int selectedAmount = 6;
    public CommenDialog commenDialog;

    @Override
    public void initData() {

    }

    @Override
    public void onPayResult(PayDataBean payDataBean, int listPosition) {
        // listPosition is the method number the dialog listeners passed to createOrder. 2 starts
        // Alipay with the server-supplied sign, 3 starts WeChat, and any other value does nothing.
        if (listPosition == 2) {
            AliPayHelper.pay(this, payDataBean.getData().getSign(), new AliPayHelper.PayCallback() {
                @Override
                public void onSuccess(String tradeNo, String memo) {
                    showTopUpSuccessDialog();
                }

                @Override
                public void onFail(String tradeNo, String memo) {
                    // Failure and cancel only show a toast. The screen stays open, so the user can
                    // pay again.
                    ToastUtils.showToast("支付失败");
                }

                @Override
                public void onCancel(String tradeNo, String memo) {
                    ToastUtils.showToast("取消支付");
                }
            });
        } else if (listPosition == 3) {
            // 微信支付
            paying = true;
            // Flag and order number are set before handing off to WeChat, so the onResume that
            // runs on return knows a payment is outstanding.
            orderNumber = payDataBean.getData().getNumber();
            WxParamsBean wxParams = payDataBean.getData().getWxParam();

            // Every WeChat parameter comes from the server response. The outcome arrives later as
            // an EventBus message handled in onReceiveEvent.
            WxPayHelper.pay(WxPayHelper.PayType.TYPE_CHARGE_PAY, this, wxParams.getAppid(), wxParams.getPartnerid(), wxParams.getPrepayid(),
                    wxParams.getPackage1(), wxParams.getNoncestr(), wxParams.getTimestamp(), wxParams.getSign());
        }
    }

    @Override
    public void showTopUpSuccessDialog() {
        // Built once and reconfigured on each call, so a repeated success reuses the same dialog
        // instead of creating another.
        if (commenDialog == null) {
            commenDialog = new CommenDialog(this);
        }
        commenDialog.withTitleText("充值成功");
        commenDialog.withContentText("您可在“我的账户”中查看充值明细");
        commenDialog.withCancelVisibility(View.GONE);
        commenDialog.withSureText("完成");
        // Neither back nor an outside tap closes it, so the confirm button is the only way out.
        commenDialog.withCancelable(false);
        commenDialog.withCanceledOnTouchOutside(false);
        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
                // Posts code 1066 to other subscribers before AppManager finishes this activity.
                EventBus.getDefault().post(new EventMessage<>(1066));
                AppManager.getInstance().finishActivity(TopUpActivity.this);
            }
        });
        if (!commenDialog.isShowing()) {
            commenDialog.show();
        }
    }

    @Override
    public void resetPayState() {
        // Clears the WeChat pending state so a later onResume does not trigger another refresh.
        paying = false;
        orderNumber = null;
    }

    @Override
    public void inItView(View view) {
        setTitle(R.string.title_top_up);
        updateAmountIcons(selectedAmount);
        edtCustomMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips a leading zero by rewriting the field, which fires this watcher again.
                // Example: "012" (length 3) becomes "12". "0" or "05" (length 2 or less) clears
                // the field and resets the label to zero. "007" becomes "07", and the second pass
                // then clears it.
                if (s.toString().startsWith("0")) {
                    String sStr = s.toString();
                    if (sStr.length() > 2) {
                        // The label briefly holds the bare digits. The watcher's second pass for
                        // the new text does not start with zero, so it overwrites the label with
                        // the prefixed MoneyUtils value.
                        edtCustomMoney.setText(sStr.substring(1, sStr.length()));
                        txtCustomMoney.setText(sStr.substring(1, sStr.length()));
                    } else {
                        edtCustomMoney.setText("");
                        txtCustomMoney.setText("￥ 0");
                    }
                } else {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Reads the field rather than s; both hold the same text at this point.
                        // The label shows the same MoneyUtils result that the pay button sends for
                        // a custom amount.
                        txtCustomMoney.setText("￥ " +
                                MoneyUtils.scale(MoneyUtils.round(Double.parseDouble(edtCustomMoney.getText().toString()), 1.0), 100.0));
                    } else {
                        txtCustomMoney.setText("￥ 0");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }


    /**
     * Shows exactly one tick for -1 or for a preset of 6, 18, 68, 98 or 158. Any other value
     * matches no case and leaves every icon as it was.
     */
    public void updateAmountIcons(int selectedAmount) {
        switch (selectedAmount) {
            case -1:
                igvRight6.setVisibility(View.GONE);
                igvRight18.setVisibility(View.GONE);
                igvRight68.setVisibility(View.GONE);
                igvRight98.setVisibility(View.GONE);
                igvRight158.setVisibility(View.GONE);
                igvRightSelfMoney.setVisibility(View.VISIBLE);
                break;
            case 6:
                igvRight6.setVisibility(View.VISIBLE);
                igvRight18.setVisibility(View.GONE);
                igvRight68.setVisibility(View.GONE);
                igvRight98.setVisibility(View.GONE);
                igvRight158.setVisibility(View.GONE);
                igvRightSelfMoney.setVisibility(View.GONE);
                break;
            case 18:
                igvRight6.setVisibility(View.GONE);
                igvRight18.setVisibility(View.VISIBLE);
                igvRight68.setVisibility(View.GONE);
                igvRight98.setVisibility(View.GONE);
                igvRight158.setVisibility(View.GONE);
                igvRightSelfMoney.setVisibility(View.GONE);
                break;
            case 68:
                igvRight6.setVisibility(View.GONE);
                igvRight18.setVisibility(View.GONE);
                igvRight68.setVisibility(View.VISIBLE);
                igvRight98.setVisibility(View.GONE);
                igvRight158.setVisibility(View.GONE);
                igvRightSelfMoney.setVisibility(View.GONE);
                break;
            case 98:
                igvRight6.setVisibility(View.GONE);
                igvRight18.setVisibility(View.GONE);
                igvRight68.setVisibility(View.GONE);
                igvRight98.setVisibility(View.VISIBLE);
                igvRight158.setVisibility(View.GONE);
                igvRightSelfMoney.setVisibility(View.GONE);
                break;
            case 158:
                igvRight6.setVisibility(View.GONE);
                igvRight18.setVisibility(View.GONE);
                igvRight68.setVisibility(View.GONE);
                igvRight98.setVisibility(View.GONE);
                igvRight158.setVisibility(View.VISIBLE);
                igvRightSelfMoney.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, AutoSize scales this screen against a design height
        // of 640 dp.
        return 640;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and every @BindView field stays null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts in to EventBus delivery to onReceiveEvent, which the WeChat result depends on.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Pending state is cleared before the error code is read, so it is cleared whatever the
        // outcome. errCode 0 shows the success dialog, -1 and -2 show a toast, and any other code
        // does nothing. The cast expects the data of this event code to be a
        // WXPayEntryActivity.PayResult.
        if (event.getCode() == 1067) { //WX 支付 回调
            paying = false;
            orderNumber = null;
            int errCode = ((WXPayEntryActivity.PayResult) event.getData()).getErrCode();
            switch (errCode) {
                case 0:
                    showTopUpSuccessDialog();
                    break;
                case -1:
                    ToastUtils.showToast("支付失败");
                    break;
                case -2:
                    ToastUtils.showToast("取消支付");
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Returning to the screen asks the presenter to refresh only while a WeChat payment is
        // outstanding. This happens before super.onResume runs.
        if (topUpPresenter != null && paying) {
            topUpPresenter.refresh(true, true);
        }
        super.onResume();
    }

    /**
     * Every listed id arrives here. Preset rows take focus and the keyboard away from the custom
     * field, while the custom rows and the field itself do the reverse.
     */
    @OnClick({R.id.rlayoutSelf, R.id.rlayout6, R.id.rlayout18, R.id.rlayout68, R.id.rlayout98, R.id.rlayout158, R.id.rlayoutSelfMoney, R.id.btn_title_left, R.id.txtPay, R.id.edtCustomMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlayoutSelf:
                // The placeholder row hides itself and is never shown again by this class.
                // Focusability is enabled before requestFocus, because a non-focusable field
                // cannot take focus.
                rlayoutSelf.setVisibility(View.GONE);
                selectedAmount = -1;
                updateAmountIcons(selectedAmount);
                edtCustomMoney.setFocusable(true);
                edtCustomMoney.setFocusableInTouchMode(true);
                edtCustomMoney.requestFocus();
                // Puts the cursor after any text already typed.
                edtCustomMoney.setSelection(edtCustomMoney.getText().toString().length());
                KeyboardUtils.showKeyboard(edtCustomMoney, this);
                break;
            case R.id.rlayout6:
                selectedAmount = 6;
                updateAmountIcons(selectedAmount);
                // Focusability is turned off after the keyboard is hidden, so the field cannot
                // regain focus until a custom row or the field itself is tapped.
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                break;
            case R.id.rlayout18:
                selectedAmount = 18;
                updateAmountIcons(selectedAmount);
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                break;
            case R.id.rlayout68:
                selectedAmount = 68;
                updateAmountIcons(selectedAmount);
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                break;
            case R.id.rlayout98:
                selectedAmount = 98;
                updateAmountIcons(selectedAmount);
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                break;
            case R.id.rlayout158:
                selectedAmount = 158;
                updateAmountIcons(selectedAmount);
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                break;
            case R.id.rlayoutSelfMoney:
            case R.id.edtCustomMoney:
                selectedAmount = -1;
                updateAmountIcons(selectedAmount);
                edtCustomMoney.setFocusable(true);
                edtCustomMoney.setFocusableInTouchMode(true);
                edtCustomMoney.requestFocus();
                edtCustomMoney.setSelection(edtCustomMoney.getText().toString().length());
                KeyboardUtils.showKeyboard(edtCustomMoney, this);
                break;
            case R.id.btn_title_left:
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                finish();
                break;
            case R.id.txtPay:
                if (edtCustomMoney.hasFocus()) {
                    KeyboardUtils.hideKeyboard(edtCustomMoney, this);
                    edtCustomMoney.setFocusable(false);
                    edtCustomMoney.setFocusableInTouchMode(false);
                }
                // Amount handed to createOrder. A preset passes selectedAmount unchanged, while a
                // custom entry passes the MoneyUtils result for the parsed text. An empty custom
                // field stops here with a toast and no dialog.
                final double fenAmount;
                if (selectedAmount == -1) {
                    if (TextUtils.isEmpty(edtCustomMoney.getText().toString())) {
                        ToastUtils.showToast("请输入充值金额");
                        return;
                    } else {
                        fenAmount = MoneyUtils.scale(MoneyUtils.round(Double.parseDouble(edtCustomMoney.getText().toString()), 1.0), 100.0);
                    }
                } else {
                    fenAmount = selectedAmount;
                }

                if (payMethodDialog == null) {
                    payMethodDialog = new SelectPayMethodDialog(this);
                }
                // Listeners are set on every tap so they capture this tap's amount. Alipay
                // dismisses the dialog before creating an order with method 2; WeChat creates an
                // order with method 3 first and then dismisses.
                payMethodDialog.setAliClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (payMethodDialog.isShowing()) {
                            payMethodDialog.dismiss();
                        }
                        topUpPresenter.createOrder(true, true, fenAmount, 2);
                    }
                });
                payMethodDialog.setWxClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topUpPresenter.createOrder(true, true, fenAmount, 3);
                        if (payMethodDialog.isShowing()) {
                            payMethodDialog.dismiss();
                        }
                    }
                });
                // Guard keeps a repeated tap from calling show on a dialog that is already up.
                if (!payMethodDialog.isShowing()) {
                    payMethodDialog.show();
                }
                break;
        }
    }
}
