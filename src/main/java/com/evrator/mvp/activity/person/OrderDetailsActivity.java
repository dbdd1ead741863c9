/*
 * Shows one order: course cover, title, order number, payment type, trade status, payment time,
 * amounts, and an address when present. A tap on the copy label puts the order number on the
 * clipboard. getOrderNo returns the id extra, as OrderDetailsView requires; initData asks the
 * presenter to load, and showOrderDetails fills the screen from the result. Amounts arrive as
 * decimal strings and are shown either in yuan as sent or as star coins at one hundred per yuan,
 * depending on the payment type and order type codes.
 */
package com.evrator.mvp.activity.person;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.OrderDetailsBean;

import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.NumberFormats;
import unnamed.OrderDetailsPresenter;
import unnamed.OrderDetailsView;
import unnamed.ToastUtils;

/***
 * describe : 订单详情
 */
public class OrderDetailsActivity extends BaseTitleActivity implements OrderDetailsView {
    @Inject2
    public OrderDetailsPresenter presenter;

    @BindView(R.id.roundImageView)
    public ImageView roundImageView;                           //课程封面图
    @BindView(R.id.txtname)
    public TextView txtname;                                   //课程名称
    @BindView(R.id.txtprice)
    public TextView txtprice;                                  //课程金额
    @BindView(R.id.txtordernumber)
    public TextView txtordernumber;                            //订单号
    @BindView(R.id.txtcopy)
    public TextView txtcopy;                                   //复制
    @BindView(R.id.txtpaytype)
    public TextView txtpaytype;                                //支付方式
    @BindView(R.id.txtstatus)
    public TextView txtstatus;                                 //交易状态
    @BindView(R.id.txtpaytime)
    public TextView txtpaytime;                                 //交易时间
    @BindView(R.id.txtClassPrice)
    public TextView txtClassPrice;                             //订单金额
    @BindView(R.id.txtactuallypaid)
    public TextView txtactuallypaid;                           //实际支付金额
    @BindView(R.id.flayoutAddress)
    public FrameLayout flayoutAddress;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter.loadOrderDetails(true, false);
    }

    @Override
    public void inItView(View view) {
        setTitleText("订单详情");
        showRightButton();
    }

    @Override
    public String getOrderNo() {
        // Returns null when the activity was started without a string extra under id.
        return getIntent().getStringExtra("id");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetails(OrderDetailsBean entity) {
        ImageLoader.load(this, entity.getCourse_image(), roundImageView, R.mipmap.icon_placeholder_list);
        txtname.setText(entity.getCourse_title());
        txtordernumber.setText(entity.getNumber());
        // Pay type 1 shows the paid amount as star coins, types 2 to 4 show it in yuan as sent,
        // and type 5 always shows ¥0. Any other code leaves both views unchanged, and a null code
        // throws NullPointerException, as a switch on a String does.
        switch (entity.getPay_type()) {
            case "1":
                txtpaytype.setText("余额支付");
                // Multiplying by 100 and rounding gives whole coins and absorbs floating error:
                // 0.29 * 100 is 28.999999999999996 in double, which Math.round turns into 29. A
                // non-numeric amount throws NumberFormatException.
                txtactuallypaid.setText(NumberFormats.formatGrouped(Math.round(Double.parseDouble(entity.getOrder_amount()) * 100)) + "星球币");
                break;
            case "2":
                txtpaytype.setText("支付宝支付");
                txtactuallypaid.setText("￥" + entity.getOrder_amount());
                break;
            case "3":
                txtpaytype.setText("微信支付");
                txtactuallypaid.setText("￥" + entity.getOrder_amount());
                break;
            case "4":
                txtpaytype.setText("苹果支付");
                txtactuallypaid.setText("￥" + entity.getOrder_amount());
                break;
            case "5":
                txtpaytype.setText("官方赠送");
                txtactuallypaid.setText("￥0");
                break;
        }
        // Status codes other than 1 to 3 leave the status text as it was.
        switch (entity.getTrade_status()) {
            case "1":
                txtstatus.setText("进行中");
                break;
            case "2":
                txtstatus.setText("购买成功");
                break;
            case "3":
                txtstatus.setText("取消交易");
                break;
        }

        txtpaytime.setText(entity.getPay_time());
        // Order types 1 and 3 show both prices in yuan, while types 2 and 4 show them in star
        // coins using the same times-100 rounding. Any other type leaves both price views
        // unchanged.
        switch (entity.getType()) {
            case "1":
            case "3":
                txtClassPrice.setText("￥" + entity.getOrder_amount());
                txtprice.setText("￥" + entity.getCourse_price());
                break;
            case "2":
            case "4":
                txtClassPrice.setText(NumberFormats.formatGrouped(Math.round(Double.parseDouble(entity.getOrder_amount()) * 100)) + "星球币");
                txtprice.setText(NumberFormats.formatGrouped(Math.round(Double.parseDouble(entity.getCourse_price()) * 100)) + "星球币");
                break;
        }
        // The address frame is only ever made visible here; an empty or null address leaves its
        // visibility as it was.
        if (!TextUtils.isEmpty(entity.getAddress())) {
            flayoutAddress.setVisibility(View.VISIBLE);
            txtAddress.setText(entity.getAddress());
        }
    }

    @OnClick(R.id.txtcopy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtcopy:
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text already shown, so the clipboard gets whatever showOrderDetails
                // put there, or the view's earlier text if no details have arrived yet.
                cmb.setText(txtordernumber.getText());
                ToastUtils.show("订单号已复制到剪切板");
                break;
        }
    }
}
