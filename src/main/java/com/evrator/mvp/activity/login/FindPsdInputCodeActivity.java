/*
 * Screen in a password flow that shows the phone number from the launching intent with its middle
 * digits masked, lets the user request an SMS code and type it, and asks the injected
 * FindPsdInputPresenter to verify it when Next is tapped. The FindPsdInputView methods expose the
 * phone, code and type and let a caller start the 60-second resend countdown or move on with
 * jumpToSetPassword. jumpToSetPassword forwards the phone, area code, code and type to
 * SetPsdActivity. An EventBus message with code 1003 finishes this screen.
 */
package com.evrator.mvp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.FindPsdInputPresenter;
import unnamed.FindPsdInputView;
import unnamed.Inject2;
import unnamed.StringUtils;
import unnamed.UserSession;

public class FindPsdInputCodeActivity extends BaseTitleActivity implements FindPsdInputView {
    @BindView(R.id.txtSendPhone)
    public TextView txtSendPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.txtCode)
    public TextView txtCode;
    @BindView(R.id.txtNext)
    public TextView txtNext;

    @Inject2
    public FindPsdInputPresenter inputPresenter;
    /**
     * Same 60-second countdown with a one-second step as BindPhoneActivity's: it disables txtCode
     * and shows the remaining whole seconds, then restores the button when it finishes.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onFinish() {
            txtCode.setEnabled(true);
            txtCode.setText("获取短信验证码");
            txtCode.setTextColor(getResources().getColor(R.color.color_purple));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txtCode.setEnabled(false);
            txtCode.setText(millisUntilFinished / 1000 + "秒后重新获取验证码");
            txtCode.setTextColor(getResources().getColor(R.color.edit_hint));
        }
    };


    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        showRightButton();
        showRightLeftButton();
        setTitleText("设置密码");
        // Needs the "phone" extra; when that extra is null, maskPhone throws.
        showPhoneHint();
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the code length is checked, since the phone number arrives fixed in the
                // intent; exactly 4 characters enables Next.
                if (edtCode.getText().toString().length() == 4) {
                    txtNext.setEnabled(true);
                } else {
                    txtNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so that no later tick updates txtCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1003 finishes this screen; every event first goes to the base class.
        if (event.getCode() == 1003) {
           AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_psd_input_code;
    }

    // 隐藏手机号中间四位
    public final String maskPhone(String phone) {
        // Characters at indices 3 to 6 become "*": "12345678901" gives "123****8901", and a
        // 5-character "12345" gives "123**". A null phone throws on toCharArray.
        StringBuffer sb = new StringBuffer();

        char[] chars = phone.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i > 2 && i < 7) {
                sb.append("*");
            } else {
                sb.append(chars[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    @Override
    public String getCode() {
        return edtCode.getText().toString();
    }

    @Override
    public void showPhoneHint() {
        txtSendPhone.setText("向手机号 " + maskPhone(getPhone()) + " 发送验证码");
    }

    @Override
    public void jumpToSetPassword() {
        Intent intent = new Intent(FindPsdInputCodeActivity.this, SetPsdActivity.class);
        intent.putExtra("phone", getPhone());
        // The area code is taken from UserSession, not from this intent, and is sent as an empty
        // string when it is null.
        intent.putExtra("phone_place", StringUtils.nullToEmpty(UserSession.getInstance().getAreaCode()));
        intent.putExtra("code", getCode());
        // type defaults to 0 when the launching intent has none and is passed through unchanged.
        intent.putExtra("type", getType());
        startActivity(intent);
    }

    @Override
    public void startCountDown() {
        getCountDownTimer().start();
    }

    @Override
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    @Override
    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    @OnClick({R.id.txtCode, R.id.txtNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCode:
                // Both calls pass only flags; the phone, code and type are available through this
                // class's getters.
                inputPresenter.requestCode(true,true);

                break;
            case R.id.txtNext:
                inputPresenter.verifyCode(true,true);
                break;
            default:
                break;
        }
    }
}
