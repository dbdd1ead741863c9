/*
 * Shows the app version straight away, then fills in the contact details once the presenter
 * reports them. inItView sets the version text and looks up the three contact labels. initData
 * then asks the presenter with onStateChanged(true, true), and the presenter answers through the
 * ContentView callbacks. Those callbacks write into the labels, so they depend on inItView having
 * run first.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.AboutUsPresenter;
import unnamed.BindPresenter;
import unnamed.ContentView;
import unnamed.TimeUtil;

/**
 * About us, opened from the settings: the app's version and the contact details the server holds
 * (phone, email, WeChat).
 */
public class AboutUsActivity extends BaseTitleActivity implements ContentView {

    @BindPresenter
    public AboutUsPresenter presenter;

    public TextView txtTel;
    public TextView txtEmail;
    public TextView txtWechat;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void inItView(View view) {
        setTitleText("关于我们");
        ((TextView) findViewById(R.id.txtAppVersion)).setText("v" + TimeUtil.getAppVersionName(this));
        txtTel = findViewById(R.id.txtTel);
        txtEmail = findViewById(R.id.txtEmail);
        txtWechat = findViewById(R.id.txtWechat);
    }

    @Override
    public void initData() {
        presenter.onStateChanged(true, true);
    }

    /**
     * Each of the three callbacks puts its value after a fixed label into one of the views found
     * in inItView: showToast fills the phone, showMessage the email, showTitle the WeChat account.
     */
    @Override
    public void showToast(String tel) {
        txtTel.setText("客服电话：" + tel);
    }

    @Override
    public void showMessage(String email) {
        txtEmail.setText("邮箱：" + email);
    }

    @Override
    public void showTitle(String wechat) {
        txtWechat.setText("微信公众号：" + wechat);
    }
}
