/*
 * Lets the user confirm an order for one product by entering a recipient name, phone and address,
 * then moves on to payment. The show methods, getters and openPayment implement the view interface
 * used by the injected presenter: the product's price, title and image are displayed through them,
 * and the form fields and the shopId extra are read through them. When openPayment receives an
 * order id, it starts the payment screen with that id and the product price. A text watcher on
 * each field keeps the buy button's look and clickability in step with whether all three fields
 * are filled. An event with code 1124 closes the screen.
 */
package com.evrator.mvp.activity.starshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.AddressOrderPresenter;
import unnamed.AddressView;
import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.StringUtils;

public class AddressConfirmationOrderActivity extends BaseTitleActivity implements AddressView {
    @Inject2
    public AddressOrderPresenter addressOrderPresenter;
    @BindView(R.id.igvPic)
    public ImageView igvPic;
    @BindView(R.id.txtProductTitle)
    public TextView txtProductTitle;
    @BindView(R.id.txtProductPrice)
    public TextView txtProductPrice;
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.txtBuy)
    public TextView txtBuy;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_confirm_order;
    }

    @Override
    public void initData() {
        addressOrderPresenter.loadOrder(true,true);
    }

    @Override
    public void inItView(View view) {
        initTitle(view);
        setTitle(R.string.title_confirm_order);
        // All three fields share the same watcher logic, so editing any one re-checks all three.
        // Before the first edit, the button keeps whatever state the layout gives it.
        watchInput(edtName);
        watchInput(edtPhone);
        watchInput(edtAddress);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick(R.id.txtBuy)
    public void onClick() {
        // No order is created while the presenter holds no product.
        if (addressOrderPresenter.getProduct() != null)  {
            addressOrderPresenter.createOrder(true,true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because the lookups need the layout's views to already be
        // present in the window.
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only code 1124 is handled here. Any other code gets only the handling done by the super
        // call.
        switch (message.getCode()) {
            case 1124:
                AppManager.getInstance().finishActivity(this);
                break;
        }
    }

    @Override
    public void showProductPrice(String price) {
        // Prefixes the raw price string with a fixed character. A null price would display as that
        // character followed by "null".
        txtProductPrice.setText("\uffe5" + price);
    }

    @Override
    public void showProductTitle(String title) {
        txtProductTitle.setText(StringUtils.nullToEmpty(title));
    }

    @Override
    public void showProductImage(String productImage) {
        ImageLoader.load(this, productImage, igvPic, 0);
    }

    @Override
    public void openPayment(String orderId) {
        // Without a product there is no price to pass, so the payment screen is not started even
        // when an order id has arrived.
        if (addressOrderPresenter.getProduct() != null) {
            // The payment screen reads these extras back under the same "orderId" and "price"
            // keys, so renaming a key here must be matched there.
            Intent intent = new Intent(this, AddressPaymentSettlementActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("price", addressOrderPresenter.getProduct().getPrice());
            startActivity(intent);
        }
    }

    @Override
    public String getShopId() {
        // Returns null when the launching intent carried no "shopId" extra.
        return getIntent().getStringExtra("shopId");
    }

    @Override
    public String getRecipientName() {
        return edtName.getText().toString();
    }

    @Override
    public String getPhone() {
        return edtPhone.getText().toString();
    }

    @Override
    public String getAddress() {
        return edtAddress.getText().toString();
    }

    /** Enables the buy button only while name, phone and address are all filled in. */
    public final void watchInput(EditText edt) {
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The check reads all three fields, not just s, so the result reflects the whole
                // form. A field holding only spaces counts as filled, because TextUtils.isEmpty
                // tests length only.
                if (TextUtils.isEmpty(edtName.getText().toString()) || TextUtils.isEmpty(edtPhone.getText().toString()) || TextUtils.isEmpty(edtAddress.getText().toString())) {
                    txtBuy.setBackgroundResource(R.color.color_DDDDDD);
                    txtBuy.setTextColor(getResources().getColor(R.color.edit_hint));
                    txtBuy.setClickable(false);
                } else {
                    txtBuy.setBackgroundResource(R.color.color_purple);
                    txtBuy.setTextColor(getResources().getColor(R.color.white));
                    txtBuy.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
}
