package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * Account security, opened from the settings: the phone number the account is bound to and
 * whether WeChat is bound.
 */
public class AcountSecurityActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_acount_security;
    }

    @Override
    public void inItView(View view) {
        setTitleText("账号与安全");
        String phone = StringUtils.nullToEmpty(UserSession.getInstance().getPhone());
        // The middle four digits of an 11-digit number are hidden.
        ((TextView) findViewById(R.id.txtPhone)).setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        boolean wechat = !StringUtils.nullToEmpty(UserSession.getInstance().getWechat()).isEmpty();
        ((TextView) findViewById(R.id.txtWechat)).setText(wechat ? "已绑定" : "未绑定");
    }

    @Override
    public void initData() {
    }
}
