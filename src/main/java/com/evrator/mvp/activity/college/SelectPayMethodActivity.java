/*
 * Runs the payment screen for a course: the user picks balance (1), Alipay (2) or WeChat (3), and
 * an injected presenter loads pay data, creates the order and checks results, calling back through
 * the SelectPayView methods. initData requests pay data, which fills the title, price, balance and
 * icons; tapping the bottom bar with a method chosen asks the presenter to create an order.
 * submitPay receives the order: balance shows success at once, Alipay gets the signed string plus
 * callbacks, and WeChat is launched with payPending set. A WeChat result arrives either as
 * EventBus code 1064 or, while payPending holds, through a presenter check on each onResume. The
 * success dialog posts a completion event chosen by order type, then finishes the activity.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.PayDataBean;
import com.evrator.domain.WxParamsBean;
import com.evrator.view.RoundImageView;
import com.evrator.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtils;
import unnamed.AppManager;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.Inject;
import unnamed.ImageLoader;
import unnamed.AliPayHelper;
import unnamed.EventMessage;
import unnamed.WxPayHelper;
import unnamed.SelectPayPresenter;
import unnamed.SelectPayView;
import unnamed.SpanBuilder;

public class SelectPayMethodActivity extends BaseTitleActivity implements SelectPayView {
  @BindView(R.id.igvPic)
  public RoundImageView igvPic;
  @BindView(R.id.txtYe)
  public TextView txtYe;
  @BindView(R.id.igvYe)
  public ImageView igvYe;
  @BindView(R.id.llayoutYe)
  public LinearLayout llayoutYe;
  @BindView(R.id.igvWx)
  public ImageView igvWx;
  @BindView(R.id.llayoutWx)
  public LinearLayout llayoutWx;
  @BindView(R.id.igvAli)
  public ImageView igvAli;
  @BindView(R.id.llayoutAli)
  public LinearLayout llayoutAli;
  @BindView(R.id.txtCourseTitle)
  public TextView txtCourseTitle;
  @BindView(R.id.txtCoursePrice)
  public TextView txtCoursePrice;
  @BindView(R.id.txtTopUp)
  public TextView txtTopUp;
  @BindView(R.id.txtNoYuE)
  public TextView txtNoYuE;
  @BindView(R.id.txtPayStarB)
  public TextView txtPayStarB;
  @BindView(R.id.txtPayContent)
  public TextView txtPayContent;
  @BindView(R.id.txtPay)
  public TextView txtPay;
  @BindView(R.id.llayoutBottom)
  public LinearLayout llayoutBottom;
  @BindView(R.id.txtDesc)
  public TextView txtDesc;
  @BindView(R.id.txtStar)
  public TextView txtStar;

  /**
   * -1 means no method chosen yet; selectPayType sets 1, 2 or 3, and the pay bar ignores taps
   * until then.
   */
  public int payMethod = -1;
  /**
   * orderNumber and payPending are set only on the WeChat path in submitPay, and are cleared by
   * the 1064 event or resetPayState.
   */
  public String orderNumber;
  public boolean payPending;
  public CommenDialog dialog;
  /**
   * Kept from setBalance so selectPayType(1) can redraw the price line with the balance.
   */
  public String balance;
  /**
   * Kept from setCoursePrice so choosing Alipay or WeChat can restore the price text after the
   * balance view replaced it.
   */
  public String coursePrice;
  @Inject
  public SelectPayPresenter presenter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_pay_method;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and wires the @OnClick handler; before this call every view field
    // is null.
    ButterKnife.bind(this);
  }

  @Override
  public void initData() {
    presenter.loadPayData(true, true);
  }

  @Override
  public void inItView(View view) {
    initTitle(view);
    setTitle(R.string.title_pay_commit);
    // Starts disabled; only a later setPayEnabled(true) from the presenter re-enables the pay
    // text.
    setPayEnabled(false);
  }

  @Override
  public void onReceiveEvent(EventMessage message) {
    super.onReceiveEvent(message);
    // Clearing payPending first stops the next onResume from checking a payment whose result has
    // already arrived.
    if (message.getCode() == 1064) {
      payPending = false;
      orderNumber = null;
      WXPayEntryActivity.PayResult result = (WXPayEntryActivity.PayResult) message.getData();
      // Error codes other than 0, -1 and -2 fall to default and produce no feedback.
      switch (result.getErrCode()) {
        case 0:
          //成功
          showPaySuccessDialog();
          break;
        case -2:
          //用户取消 -2
          ToastUtils.show("取消支付");
          break;
        case -1:
          //失败 -1
          ToastUtils.show("支付失败");
          break;
        default:
      }
    }
    if (message.getCode() == 1066) {
      presenter.loadPayData(true, true);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.d("select_pay", "onResume");
    // A check happens only after a WeChat payment was launched and before its result cleared
    // payPending, which covers returning from WeChat without a 1064 event.
    if (presenter != null && payPending) {
      presenter.checkPayResult(true, true);
    }
  }

  @OnClick({R.id.llayoutYe, R.id.llayoutWx, R.id.llayoutAli, R.id.txtTopUp, R.id.llayoutBottom})
  public void onViewClicked(View view) {
    // The WeChat row maps to 3 and the Alipay row to 2, matching the codes submitPay switches on.
    switch (view.getId()) {
      case R.id.llayoutYe:
        selectPayType(1);
        break;
      case R.id.llayoutWx:
        selectPayType(3);
        break;
      case R.id.llayoutAli:
        selectPayType(2);
        break;
      case R.id.txtTopUp:
        startActivity(new Intent(this, TopUpActivity.class));
        break;
      case R.id.llayoutBottom:
        // With payMethod still -1, the tap does nothing.
        if (payMethod != -1) {
          presenter.createOrder(true, true);
        }
        break;
      default:
    }
  }

  @Override
  public String getCourseId() {
    // A missing course_id extra becomes an empty string, not null.
    return StringUtils.nullToEmpty(getIntent().getStringExtra("course_id"));
  }

  @Override
  public void setTopUpVisibility(int visibility) {
    txtTopUp.setVisibility(visibility);
  }

  @Override
  public void setPayStarBVisibility(int visibility) {
    txtPayStarB.setVisibility(visibility);
  }

  @Override
  public String getPayMethod() {
    // Concatenation turns, for example, 3 into "3", which submitPay reads back with
    // Integer.parseInt.
    return payMethod + "";
  }

  @Override
  public void setCourseTitle(String title) {
    txtCourseTitle.setText(StringUtils.nullToEmpty(title));
  }

  @Override
  public void setCoursePrice(String price) {
    coursePrice = price;
    // Prefixes the fullwidth yuan sign U+FFE5 and a space; a null price leaves just the sign.
    txtCoursePrice.setText("\uffe5 " + StringUtils.nullToEmpty(price));
  }

  @Override
  public void setNoYuEVisibility(int visibility) {
    txtNoYuE.setVisibility(visibility);
  }

  @Override
  public void setPayVisibility(int visibility) {
    txtPay.setVisibility(visibility);
  }

  @Override
  public void setBalanceIconVisibility(int visibility) {
    igvYe.setVisibility(visibility);
  }

  @Override
  public void showBalance(String text) {
    txtYe.setText(StringUtils.nullToEmpty(text));
  }

  @Override
  public void setBalance(String balance) {
    this.balance = balance;
    //增加支付星币和支付内容
    txtPayStarB.setText(StringUtils.nullToEmpty(balance));
    txtPayContent.setText(" / 确认支付");
  }

  @Override
  public void setPayEnabled(boolean enabled) {
    txtPay.setEnabled(enabled);
  }

  @Override
  public void submitPay(PayDataBean bean, String payMethod) {
    // The string comes from getPayMethod, so a value outside 1 to 3 falls to default and nothing
    // is paid.
    switch (Integer.parseInt(payMethod)) {
      case 1://余额
        showPaySuccessDialog();
        break;
      case 2://支付宝
        AliPayHelper.pay(this, bean.getData().getSign(),
                new AliPayHelper.PayCallback() {
                  @Override
                  public void onSuccess(String orderId, String content) {
                    showPaySuccessDialog();
                  }

                  @Override
                  public void onFail(String orderId, String content) {
                    ToastUtils.show("支付失败");
                  }

                  @Override
                  public void onCancel(String orderId, String content) {
                    ToastUtils.show("取消支付");
                  }
                });
        break;
      case 3://微信
        // Marked pending before launching WeChat, so returning to this screen triggers a result
        // check even if no event was delivered.
        payPending = true;
        orderNumber = bean.getData().getNumber();
        WxParamsBean wxParamsBean = bean.getData().getWxParam();
        WxPayHelper.pay(WxPayHelper.PayType.TYPE_ORDER_PAY, this,
                wxParamsBean.getAppid(),
                wxParamsBean.getPartnerid(),
                wxParamsBean.getPrepayid(),
                wxParamsBean.getPackage1(),
                wxParamsBean.getNoncestr(),
                wxParamsBean.getTimestamp(),
                wxParamsBean.getSign());
        break;
      default:
    }
  }

  @Override
  public String getOrderNumber() {
    return orderNumber;
  }

  @Override
  public void resetPayState() {
    payPending = false;
    orderNumber = null;
  }

  @Override
  public void showPaySuccessDialog() {
    // One dialog is reused. Each call reapplies its texts and listener, and show is skipped if it
    // is already visible, so success reported by both the event and the resume check yields one
    // dialog.
    if (dialog == null) {
      dialog = new CommenDialog(this);
    }
    dialog.withTitleText("支付成功");
    // Only an order_type extra equal to "1" picks the order message; any other value, including a
    // missing extra, picks the purchased-course message.
    if (TextUtils.equals(getOrderType(), "1")) {
      dialog.withContentText("您可在“我的订单”中查看信息");
    } else {
      dialog.withContentText("您可在“已购课程”中查看信息");
    }
    dialog.withCancelVisibility(View.GONE);
    dialog.withSureText("确定");
    dialog.withContentColor(getResources().getColor(R.color.edit_hint));
    dialog.withSureClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        if (TextUtils.equals(getOrderType(), "1")) {
          // Code 1065 carries the course id; other order types post 1104 with no data.
          EventBus.getDefault().post(new EventMessage<>(1065, getCourseId()));
        } else {
          EventBus.getDefault().post(new EventMessage<>(1104));
        }
        AppManager.getInstance().finishActivity(SelectPayMethodActivity.this);
      }
    });
    // The dialog cannot be cancelled, so leaving it goes through the sure button, which always
    // posts the event and finishes the activity.
    dialog.withCancelable(false);
    dialog.withCanceledOnTouchOutside(false);
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  @Override
  public void loadPic(String path) {
    // Shows the placeholder icon while loading and when the path is null or empty.
    ImageLoader.load(this, StringUtils.nullToEmpty(path), igvPic, R.mipmap.icon_placeholder_list);
  }

  @Override
  public void setBalanceEnabled(boolean enabled) {
    llayoutYe.setEnabled(enabled);
  }

  @Override
  public String getOrderType() {
    return getIntent().getStringExtra("order_type");
  }

  @Override
  public void setPayText(String balance) {
    // Unlike setCoursePrice, no space follows the yuan sign here.
    txtPay.setText("\uffe5" + StringUtils.nullToEmpty(balance));
    txtPayContent.setText(" / 确认支付");
  }

  @Override
  public String getLiveId() {
    return getIntent().getStringExtra("live_id");
  }

  @Override
  public void selectPayType(int method) {
    switch (method) {
      case 1: //余额
        // Each case checks exactly one icon and greys the other two, so only one method ever
        // appears selected.
        igvYe.setImageResource(R.drawable.icon_green_checked);
        igvWx.setImageResource(R.mipmap.icon_pay_grey_circle);
        igvAli.setImageResource(R.mipmap.icon_pay_grey_circle);
        setPayStarBVisibility(View.VISIBLE);
        setPayVisibility(View.GONE);
        payMethod = 1;
        llayoutBottom.setBackgroundResource(R.drawable.purple_gradual_btn_shaper);
        // Shows the balance in purple at 1.286 times the base text size in place of the price; the
        // other two cases restore the price at scale 1.0 in the hint colour.
        SpannableStringBuilder payBalance = SpanBuilder.create(balance + "").setForegroundColor(getResources().getColor(R.color.color_purple)).setProportion((float) 1.286).build();
        txtCoursePrice.setText(payBalance);
        //星币
        txtStar.setVisibility(View.VISIBLE);
        break;

      case 2://支付宝
        igvYe.setImageResource(R.mipmap.icon_pay_grey_circle);
        igvWx.setImageResource(R.mipmap.icon_pay_grey_circle);
        igvAli.setImageResource(R.drawable.icon_green_checked);
        setPayStarBVisibility(View.GONE);
        setPayVisibility(View.VISIBLE);
        payMethod = 2;
        llayoutBottom.setBackgroundResource(R.drawable.purple_gradual_btn_shaper);
        SpannableStringBuilder payPrice = SpanBuilder.create("\uffe5 " + coursePrice).setForegroundColor(getResources().getColor(R.color.edit_hint)).setProportion((float) 1.0).build();
        txtCoursePrice.setText(payPrice);
        //星币
        txtStar.setVisibility(View.GONE);
        break;

      case 3://微信
        igvYe.setImageResource(R.mipmap.icon_pay_grey_circle);
        igvWx.setImageResource(R.drawable.icon_green_checked);
        igvAli.setImageResource(R.mipmap.icon_pay_grey_circle);
        setPayStarBVisibility(View.GONE);
        setPayVisibility(View.VISIBLE);
        payMethod = 3;
        llayoutBottom.setBackgroundResource(R.drawable.purple_gradual_btn_shaper);
        SpannableStringBuilder payPrice1 = SpanBuilder.create("\uffe5 " + coursePrice).setForegroundColor(getResources().getColor(R.color.edit_hint)).setProportion((float) 1.0).build();
        txtCoursePrice.setText(payPrice1);
        //星币
        txtStar.setVisibility(View.GONE);
        break;
      default:
    }
  }
}
