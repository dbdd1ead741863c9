/*
 * Lets the user enter a phone number either to recover a password or to bind a new phone, with the
 * mode taken from the phoneType intent extra. While the number is typed, a clear icon shows for
 * non-empty input, and the next button is enabled only for a number InputValidator accepts. On
 * next, mode 1 hands off to the presenter, while mode 2 opens InputCodeActivity directly.
 * goToInputCode opens that same screen for mode 1 with a different loginType. The area code
 * arrives from PhonePlaceActivity as event 1114, and event 1001 or 1002 closes this screen.
 */
package com.evrator.mvp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.FindPsdPresenter;
import unnamed.FindPsdView;
import unnamed.Inject2;
import unnamed.InputValidator;

public class PhoneFindPsdActivity extends BaseTitleActivity implements FindPsdView {

    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtContent)
    public TextView txtContent;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.igvColse)
    public ImageView igvColse;
    @BindView(R.id.txtNext)
    public TextView txtNext;
    @BindView(R.id.txtPhonePlace)
    public TextView txtPhonePlace;

    @Inject2
    public FindPsdPresenter presenter;

    // 1: find password, 2: bind new phone
    public int phoneType;

    /**
     * Returns true, opting this screen in to the events that onReceiveEvent handles below.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_find_psd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        showRightButton();
        showRightLeftButton();
        // A missing phoneType extra defaults to 1. Any value other than 1 or 2 leaves both texts
        // unchanged and makes the next button do nothing.
        phoneType = getIntent().getIntExtra("phoneType", 1);
        if (phoneType == 1) {
            txtTitle.setText("找回密码");
            txtContent.setText("请填写你要找回密码的账号");
        } else if (phoneType == 2) {
            // Only the bind mode sets the title bar text; mode 1 leaves it as it is.
            setTitleText("绑定手机");
            txtTitle.setText("绑定新手机");
            txtContent.setText("温馨提示:「样例应用」与「样例论坛」账号互通");
        }
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every edit, so both checks are redone each time. The clear icon shows
                // for any non-empty text, and next is enabled only while the whole text passes
                // isPhone, so removing a character can disable it again.
                if (getPhone().length() > 0) {
                    igvColse.setVisibility(View.VISIBLE);
                } else {
                    igvColse.setVisibility(View.GONE);
                }
                if (InputValidator.isPhone(getPhone())) {
                    txtNext.setEnabled(true);
                } else {
                    txtNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    getPhone().length();
                }
            }
        });
    }


    /**
     * All three clickable views share this handler and are told apart by their id.
     */
    @OnClick({R.id.igvColse, R.id.txtNext, R.id.txtPhonePlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvColse:
                // Emptying the text fires onTextChanged, which hides this icon and re-checks the
                // next button.
                edtPhone.setText("");
                break;
            case R.id.txtPhonePlace:
                startActivity(new Intent(this, PhonePlaceActivity.class));
                break;
            case R.id.txtNext:
                if (phoneType == 1) {
                    presenter.sendCode(true, true);
                } else if (phoneType == 2) {
                    // Mode 2 opens the code screen at once with loginType 3, where goToInputCode
                    // uses loginType 1; both pass the typed phone and getPhonePlaceCode.
                    Intent intent = new Intent(PhoneFindPsdActivity.this, InputCodeActivity.class);
                    intent.putExtra("loginPhone", edtPhone.getText().toString());
                    intent.putExtra("loginType", 3);
                    intent.putExtra("loginPhonePlace", getPhonePlaceCode());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public String getPhone() {
        return edtPhone.getText().toString();
    }

    /**
     * Reads the phone field at the moment it is called, not when next was pressed.
     */
    @Override
    public void goToInputCode() {
        Intent intent = new Intent(PhoneFindPsdActivity.this, InputCodeActivity.class);
        intent.putExtra("loginPhone", edtPhone.getText().toString());
        intent.putExtra("loginPhonePlace", getPhonePlaceCode());
        intent.putExtra("loginType", 1);
        startActivity(intent);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The base handler runs first. The checks below are separate ifs, so each type is matched
        // on its own.
        super.onReceiveEvent(message);
        if (message.getType() == 1001) {
            AppManager.getInstance().finishActivity(this);
        }
        if (message.getType() == 1002) {
            AppManager.getInstance().finishActivity(this);
        }
        // 1114: a phone area code was picked
        if (message.getType() == 1114) {
            // The event data is cast to String, so a 1114 event carrying another type throws
            // ClassCastException here.
            String phoneCode = (String) message.getData();
            txtPhonePlace.setText(phoneCode);
        }
    }

    /**
     * Drops the first character of the shown area-code text. The text must not be empty, since
     * substring(1) on an empty string throws.
     */
    @Override
    public String getPhonePlaceCode() {
        return txtPhonePlace.getText().toString().substring(1);
    }
}
