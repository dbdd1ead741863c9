/*
 * Screen where a user who signed in through a third-party login binds a phone number. It reads a
 * ThirdLoginMessageBean from the launching intent and lets the user pick an area code, enter a
 * phone number and a four-character SMS code; clicks become calls on the injected CodePresenter.
 * The BindPhoneView methods expose the form values and let a caller start the 60-second resend
 * countdown, show an account-cancellation dialog, or route to the invite-code screen or the
 * post-login destination. EventBus messages tie it to other screens: code 1000 finishes it and
 * code 1114 supplies new text for the area-code label.
 */
package com.evrator.mvp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.ThirdLoginMessageBean;
import com.evrator.mvp.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountPresenter;
import unnamed.AppManager;
import unnamed.BindPhoneView;
import unnamed.CodePresenter;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.InputValidator;
import unnamed.ScreenUtils;

/**
 * 三方登录绑定手机号界面
 */
public class BindPhoneActivity extends BaseTitleActivity implements BindPhoneView {
    @BindView(R.id.rlayoutPhone)
    public RelativeLayout rlayoutPhone;
    @BindView(R.id.txtPhonePlace)
    public TextView txtPhonePlace;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.txtCode)
    public TextView txtCode;
    @BindView(R.id.txtNext)
    public TextView txtNext;
    @BindView(R.id.igvColse)
    public ImageView igvColse;
    /**
     * Null when the intent has no "thirdLoginMessageBean" extra; getThirdLoginMessage returns it
     * as is.
     */
    public ThirdLoginMessageBean thirdLoginMessage;
    /**
     * Runs 60000 ms with a 1000 ms step. While it runs the code button is disabled and shows the
     * remaining seconds; onFinish restores its label, color and clickability.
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
            // Integer division truncates; for example, 59400 ms left shows as 59.
            txtCode.setText(millisUntilFinished / 1000 + " 秒后重新获取验证码");
            txtCode.setTextColor(getResources().getColor(R.color.edit_hint));
        }
    };
    @Inject2
    public CodePresenter codePresenter;

    /**
     * Static accessor that the dialog's sure-button listener below uses to reach bindPresenter.
     */
    public static AccountPresenter getBindPresenter(BindPhoneActivity bindPhoneActivity) {
        return bindPhoneActivity.bindPresenter;
    }

    @Inject2
    public AccountPresenter bindPresenter;

    @Override
    public void initData() {
    }

    @Override
    public void inItView(View view) {
        setTitleText( getResources().getString(R.string.title_authentication));
        showRightButton();
        showRightLeftButton();
        // Assigned only here, so getThirdLoginMessage returns null if it is called before inItView
        // has run.
        thirdLoginMessage = (ThirdLoginMessageBean) getIntent().getSerializableExtra("thirdLoginMessageBean");
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows whenever the field holds any text; the focus listener below
                // hides it again when focus leaves.
                if (getPhone().length() > 0) {
                    igvColse.setVisibility(View.VISIBLE);
                } else {
                    igvColse.setVisibility(View.GONE);
                }
                // Next is enabled only for a phone that passes isPhoneNumber together with a code
                // of exactly 4 characters; a valid number with a 3-character code leaves it
                // disabled. The code watcher repeats the same test, so editing either field
                // re-evaluates it.
                if (InputValidator.isPhoneNumber(getPhone()) && edtCode.getText().toString().length() == 4) {
                    txtNext.setEnabled(true);
                } else {
                    txtNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The icon depends on focus as well as content: losing focus always hides it, and
                // regaining focus shows it again only if text remains.
                if (hasFocus) {
                    if (getPhone().length() > 0) {
                        igvColse.setVisibility(View.VISIBLE);
                    } else {
                        igvColse.setVisibility(View.GONE);
                    }
                } else {
                    igvColse.setVisibility(View.GONE);
                }
            }
        });

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (InputValidator.isPhoneNumber(getPhone()) && edtCode.getText().toString().length() == 4) {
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
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer update txtCode after the screen is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // jumpAfterLogin posts this same code 1000 in several branches; here it finishes this
        // screen through AppManager.
        if (event.getCode() == 1000) {
            AppManager.getInstance().finishActivity(this);
        } else if (event.getCode() == 1114) {
            // The event data is cast to String, so an event with code 1114 that carries any other
            // type throws ClassCastException.
            String content = (String) event.getData();
            txtPhonePlace.setText(content);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String getPhone() {
        return edtPhone.getText().toString();
    }

    @Override
    public String getCode() {
        return edtCode.getText().toString();
    }

    @Override
    public String getAreaCode() {
        // Returns the label without its first character; for example, the text "x123" gives "123",
        // and an empty label makes substring(1) throw.
        return txtPhonePlace.getText().toString().substring(1);
    }

    @Override
    public ThirdLoginMessageBean getThirdLoginMessage() {
        return thirdLoginMessage;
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
    public void showCancelAccountDialog(final String unionid) {
        // The cancel button, labelled as an acknowledgement, only dismisses. The sure button,
        // labelled to give up the cancellation, asks bindPresenter to revoke the pending account
        // cancellation for the given unionid and then dismisses.
        final CommenDialog dialog = new CommenDialog(this);
        dialog.withTitleText("你的帐号已提交注销申请， 将在7天内删除");
        dialog.withTitleColor(getResources().getColor(R.color.black_0));
        // Title and button sizes are given in dp and converted to pixels with ScreenUtils.dp2px.
        dialog.withTitleTextSize(ScreenUtils.dp2px(this, 20));
        dialog.withTitleBold();
        dialog.withContentText("如你想放弃注销流程，请点击“放弃注\n销”；如确定注销此帐号点击“了解”后\n可通过其他帐号进行登录。");
        dialog.withContentColor(getResources().getColor(R.color.black));
        dialog.withCancelText("了解");
        dialog.withCancelColor(getResources().getColor(R.color.color_purple));
        dialog.withCancelTextSize(ScreenUtils.dp2px(this,16 ));
        dialog.withSureText("放弃注销");
        dialog.withSureColor(getResources().getColor(R.color.edit_hint));
        dialog.withSureTextSize(ScreenUtils.dp2px(this, 16));
        dialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBindPresenter(BindPhoneActivity.this).revokeAccountCancel(true,false, unionid);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void jumpToInviteCode(CodeLoginBean loginCodeLoginBean, int loginType, String unionid) {
        Intent intent = new Intent(BindPhoneActivity.this, InputInviteCodeActivity.class);
        // All extras from the launching intent are copied forward first, so the routing keys such
        // as login_succeed_jump_type reach the next screen; the extras put after them replace any
        // keys with the same name.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("loginCodeLoginBean", loginCodeLoginBean);
        intent.putExtra("loginUnionid", unionid);
        intent.putExtra("loginType", 3);
        startActivity(intent);
    }

    @Override
    public void jumpAfterLogin() {
        // Routing comes from login_succeed_jump_type in the launching extras and defaults to 3
        // when that key is missing; with no extras at all, the else branch opens MainActivity
        // instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int jumpType = bundle.getInt("login_succeed_jump_type", 3);
            switch (jumpType) {
                case 1:
                    // Type 1 finishes the whole activity stack through AppManager before opening
                    // MainActivity.
                    AppManager.getInstance().finishAllActivity();
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case 2:
                    try {
                        // Type 2 opens the activity whose class name is stored in
                        // login_succeed_jump_target and passes the whole bundle on. If the class
                        // is not found, only the stack trace is printed: event 1113 is not posted,
                        // but 1000 still is, and this screen still finishes.
                        String activityName = bundle.getString("login_succeed_jump_target");
                        Class<?> targetClazz = Class.forName(activityName);
                        Intent intent = new Intent(this, targetClazz);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventMessage<>(1113));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 3:
                    // Type 3, the default, opens nothing; it only posts 1113 and then 1000 before
                    // finishing.
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 4:
                    Intent intent = new Intent(this, MainActivity.class);
                    // Type 4 forwards the "position" int, 0 when absent, to MainActivity.
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    startActivity(intent);
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 5:
                    // Type 5 posts 1121 where type 3 posts 1113.
                    EventBus.getDefault().post(new EventMessage<>(1121));
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finishActivity(this);
                    break;
                // Any other jump type does nothing and leaves this screen open.
                default:
                    break;
            }
        }else {
            startActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().post(new EventMessage<>(1000));
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * One handler serves all four clickable ids, and the switch on the view id picks the action.
     */
    @OnClick({R.id.igvColse,R.id.txtCode, R.id.txtNext,R.id.txtPhonePlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCode:
                // Both presenter calls pass only flags; the phone, code, area code and third-login
                // data are available through this class's getters.
                codePresenter.requestCode(true, true);
                break;
            case R.id.igvColse:
                // Setting empty text fires the phone watcher, which hides this icon and disables
                // Next.
                edtPhone.setText("");
                break;
            case R.id.txtPhonePlace:
                startActivity(new Intent(BindPhoneActivity.this, PhonePlaceActivity.class));
                break;
            case R.id.txtNext:
                codePresenter.submitBind(true, true);

                break;
            default:
                break;
        }
    }
}
