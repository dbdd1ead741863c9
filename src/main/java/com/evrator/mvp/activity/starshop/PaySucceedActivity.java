/*
 * Shows the result of a payment from the int extra "state", where 0 means failure and 1 means
 * success, and offers two buttons. On failure the top button posts an EventBus message and closes
 * this screen. On success it opens OrderDetailsActivity for the "orderId" extra. The bottom button
 * opens MainActivity in both cases, and the back key is swallowed.
 */
package com.evrator.mvp.activity.starshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.person.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;

public class PaySucceedActivity extends BaseActivity {
    @BindView(R.id.igvState)
    public ImageView igvState;
    @BindView(R.id.txtState)
    public TextView txtState;
    @BindView(R.id.txtTop)
    public TextView txtTop;
    @BindView(R.id.txtBottom)
    public TextView txtBottom;

    //0失败，1成功
    public int state;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_succeed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        // A missing extra defaults to 0, so the failure layout shows; any value other than 0 or 1
        // leaves the layout's own image and texts untouched.
        state = getIntent().getIntExtra("state", 0);
        if (state == 0) {
            igvState.setImageResource(R.mipmap.icon_address_pay_failed);
            txtState.setText("支付失败");
            txtState.setTextColor(getResources().getColor(R.color.color_ff2323));
            txtTop.setText("重新购买");
            txtBottom.setText("返回首页");
        } else if (state == 1) {
            igvState.setImageResource(R.mipmap.icon_address_pay_succeed);
            txtState.setText("支付成功");
            txtState.setTextColor(getResources().getColor(R.color.color_purple));
            txtTop.setText("查看订单");
            txtBottom.setText("返回首页");
        }
    }

    @OnClick({R.id.txtTop, R.id.txtBottom})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txtTop:
                if (state == 0) {
                    // The message carries only the code 1124; its subscribers decide what it
                    // triggers before this screen is finished.
                    EventBus.getDefault().post(new EventMessage<>(1124));
                    AppManager.getInstance().finishActivity(this);
                } else if (state == 1) {
                    intent = new Intent(this, OrderDetailsActivity.class);
                    // The id is read from the "orderId" extra but passed on under the key "id",
                    // and it is null if that extra is absent.
                    intent.putExtra("id", getIntent().getStringExtra("orderId"));
                    startActivity(intent);
                }
                break;
            case R.id.txtBottom:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//KEYCODE_BACK监控手机上的返回按钮
            // Returning true consumes the back key, so back does nothing here and the screen is
            // left through txtTop or txtBottom.
            return true; //不再执行后续操作
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
