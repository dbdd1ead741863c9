/*
 * This screen takes a four-digit SMS code. Text typed into edtCode fills four digit boxes and
 * moves one cursor marker, and reaching four characters asks the presenter to verify the code. The
 * LoginCodeView methods below are the callbacks. showLoginPage branches on loginType to open
 * SetPsdActivity, bind the phone or log in by code. showLoading picks the next screen from the
 * 'login_succeed_jump_type' extra. One 60-second CountDownTimer, shared by startCountDown,
 * onViewClicked and onDestroy, controls the resend label.
 */
package com.evrator.mvp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.CodeLoginBean;
import com.evrator.mvp.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.AccountPresenter;
import unnamed.Inject2;
import unnamed.ImageLoader;
import unnamed.EventMessage;
import unnamed.PhoneCodePresenter;
import unnamed.LoginCodeView;

public class InputCodeActivity extends BaseTitleActivity implements LoginCodeView {
    /**
     * Drives the code flow: sendCode on start and on resend, verifyCode once four characters are
     * typed, and bindPhone or loginByCode from showLoginPage.
     */
    @Inject2
    public PhoneCodePresenter presenter;

    @BindView(R.id.txtSendPhone)
    public TextView txtSendPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;

    /**
     * Digit boxes that refreshCodeTexts fills from left to right.
     */
    @BindView(R.id.txtCode1)
    public TextView txtCode1;
    @BindView(R.id.txtCode2)
    public TextView txtCode2;
    @BindView(R.id.txtCode3)
    public TextView txtCode3;
    @BindView(R.id.txtCode4)
    public TextView txtCode4;
    @BindView(R.id.txtContentTop)
    public TextView txtContentTop;
    @BindView(R.id.txtContentBottom)
    public TextView txtContentBottom;
    /**
     * Cursor markers. refreshCodeImages shows at most one of them, at the next empty slot.
     */
    @BindView(R.id.igvCode1)
    public ImageView igvCode1;
    @BindView(R.id.igvCode2)
    public ImageView igvCode2;
    @BindView(R.id.igvCode3)
    public ImageView igvCode3;
    @BindView(R.id.igvCode4)
    public ImageView igvCode4;

    @Inject2
    public AccountPresenter logoffPresenter;

    /**
     * Both values come from the launching intent and stay null if the extra is missing. loginPhone
     * is shown in txtSendPhone and returned by getPassword. loginPhonePlace is returned by
     * getPhone.
     */
    public String loginPhone, loginPhonePlace;//手机号
    public int loginType;//登录类型  手机号登录 ，第三方登录，绑定手机号
    /**
     * Counts down 60 s in 1 s ticks. While it runs, the label is disabled and shows the remaining
     * seconds. onFinish restores the enabled resend text, and onViewClicked checks for that exact
     * text before sending again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            txtContentBottom.setVisibility(View.VISIBLE);
            txtContentBottom.setEnabled(false);
            // Integer division drops the fraction, so 42700 ms left shows 42.
            txtContentBottom.setText(millisUntilFinished / 1000 + " 后重新获取");
            txtContentBottom.setTextColor(getResources().getColor(R.color.edit_hint));
        }

        @Override
        public void onFinish() {
            txtContentBottom.setVisibility(View.VISIBLE);
            if (txtContentBottom.getVisibility() == View.VISIBLE) {
                txtContentBottom.setPadding(0, ScreenUtils.dp2px(InputCodeActivity.this, 16.0), 0, 0);
            } else {
                txtContentBottom.setPadding(0, ScreenUtils.dp2px(InputCodeActivity.this, 24.0), 0, 0);
            }
            txtContentBottom.setEnabled(true);
            // onViewClicked compares the label with this exact string, so both places must change
            // together.
            txtContentBottom.setText("获取短信验证码");
            txtContentBottom.setTextColor(getResources().getColor(R.color.color_purple));
        }
    };

    /**
     * Picks the visible marker from the text length. A length n from 0 to 3 shows marker n+1 with
     * the selection icon and loads resource 0 into the other three. Four or more characters hide
     * every marker. Null or empty input counts as length 0.
     */
    public final void refreshCodeImages(CharSequence s) {
        int length = TextUtils.isEmpty(s) ? 0 : s.length();
        switch (length) {
            case 0:
                igvCode1.setVisibility(View.VISIBLE);
                igvCode2.setVisibility(View.GONE);
                igvCode3.setVisibility(View.GONE);
                igvCode4.setVisibility(View.GONE);
                ImageLoader.load(InputCodeActivity.this, R.mipmap.icon_selection, igvCode1);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode2);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode3);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode4);
                break;
            case 1:
                igvCode1.setVisibility(View.GONE);
                igvCode2.setVisibility(View.VISIBLE);
                igvCode3.setVisibility(View.GONE);
                igvCode4.setVisibility(View.GONE);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode1);
                ImageLoader.load(InputCodeActivity.this, R.mipmap.icon_selection, igvCode2);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode3);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode4);
                break;
            case 2:
                igvCode1.setVisibility(View.GONE);
                igvCode2.setVisibility(View.GONE);
                igvCode3.setVisibility(View.VISIBLE);
                igvCode4.setVisibility(View.GONE);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode1);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode2);
                ImageLoader.load(InputCodeActivity.this, R.mipmap.icon_selection, igvCode3);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode4);
                break;
            case 3:
                igvCode1.setVisibility(View.GONE);
                igvCode2.setVisibility(View.GONE);
                igvCode3.setVisibility(View.GONE);
                igvCode4.setVisibility(View.VISIBLE);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode1);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode2);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode3);
                ImageLoader.load(InputCodeActivity.this, R.mipmap.icon_selection, igvCode4);
                break;
            // Reached with a full code, or with the five-character string sent when focus is lost.
            default:
                igvCode1.setVisibility(View.GONE);
                igvCode2.setVisibility(View.GONE);
                igvCode3.setVisibility(View.GONE);
                igvCode4.setVisibility(View.GONE);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode1);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode2);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode3);
                ImageLoader.load(InputCodeActivity.this, 0, igvCode4);
                break;
        }
    }

    /**
     * Copies each typed character into its own box. length must equal s.length(), which is how
     * onTextChanged calls it, so chars is never read past its end. Lengths above 4 clear every
     * box, so a pasted '12345' shows nothing.
     */
    public final void refreshCodeTexts(int length, CharSequence s) {
        char[] chars = s.toString().toCharArray();
        switch (length) {
            case 0:
                txtCode1.setText("");
                txtCode2.setText("");
                txtCode3.setText("");
                txtCode4.setText("");
                break;
            case 1:
                txtCode1.setText(chars[0] + "");
                txtCode2.setText("");
                txtCode3.setText("");
                txtCode4.setText("");
                break;
            case 2:
                txtCode1.setText(chars[0] + "");
                txtCode2.setText(chars[1] + "");
                txtCode3.setText("");
                txtCode4.setText("");
                break;
            case 3:
                txtCode1.setText(chars[0] + "");
                txtCode2.setText(chars[1] + "");
                txtCode3.setText(chars[2] + "");
                txtCode4.setText("");
                break;
            case 4:
                txtCode1.setText(chars[0] + "");
                txtCode2.setText(chars[1] + "");
                txtCode3.setText(chars[2] + "");
                txtCode4.setText(chars[3] + "");
                break;
            default:
                txtCode1.setText("");
                txtCode2.setText("");
                txtCode3.setText("");
                txtCode4.setText("");
                break;
        }
    }

    @Override
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * Starts the shared timer, which then runs until it finishes or until onViewClicked or
     * onDestroy cancels it.
     */
    @Override
    public void startCountDown() {
        getCountDownTimer().start();
    }

    @Override
    public void initData() {
        // Asks for the first code as soon as the screen loads its data. The second flag is false
        // here and true for the manual resend in onViewClicked.
        presenter.sendCode(true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        showRightLeftButton();
        loginPhone = getIntent().getStringExtra("loginPhone");
        loginPhonePlace = getIntent().getStringExtra("loginPhonePlace");
        // Defaults to 1 when the extra is missing. A value of 3 changes the title here and selects
        // bindPhone in showLoginPage.
        loginType = getIntent().getIntExtra("loginType", 1);
        if (loginType == 3) {
            setTitleText("绑定手机");
        }
        // Fills the "sent to" line with loginPhone, which was read just above.
        onCodeError();
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both refreshes run on every change, deletions included, so the boxes and markers
                // follow the current text.
                refreshCodeImages(s);
                refreshCodeTexts(s.length(), s);
                // Verification fires each time the length becomes exactly 4, so deleting a digit
                // and typing it again sends another request.
                if (s.length() == 4) {
                    presenter.verifyCode(true, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus passes "10000", which is five characters long. refreshCodeImages
                // then takes its default branch and hides every marker. Gaining focus again
                // redraws the markers from the real text.
                if (hasFocus) {
                    refreshCodeImages(getCode());
                } else {
                    refreshCodeImages("10000");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's decor view, so the layout must already be in
        // place. A missing id throws.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        countDownTimer.cancel();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Any of the event types 1000, 1001, 1002 and 1003 closes this screen. Other types go only
        // to the base class.
        if (event.getType() == 1001) {
            AppManager.getInstance().finish(this);
        }
        if (event.getType() == 1003) {
            AppManager.getInstance().finish(this);
        }
        if (event.getType() == 1002) {
            AppManager.getInstance().finish(this);
        }
        if (event.getType() == 1000) {
            AppManager.getInstance().finish(this);
        }
    }

    @OnClick(R.id.txtContentBottom)
    public void onViewClicked() {
        // Acts only when the label shows the resend text, that is, after onFinish. During the
        // countdown the label shows the seconds left, so a click does nothing.
        if (TextUtils.equals(txtContentBottom.getText().toString(), "获取短信验证码")) {
            txtContentTop.setVisibility(View.GONE);
            txtContentTop.setText("");
            // cancel followed by a direct onFinish call resets the label at once, before the new
            // request. The timer itself is not restarted here.
            countDownTimer.cancel();
            countDownTimer.onFinish();
            presenter.sendCode(true, true);
        }
    }

    @Override
    public String getCode() {
        return edtCode.getText().toString();
    }

    /**
     * Returns loginPhonePlace. getPassword, below, returns loginPhone, and that is the number this
     * screen displays and forwards.
     */
    @Override
    public String getPhone() {
        return loginPhonePlace;
    }

    @Override
    public String getPassword() {
        return loginPhone;
    }

    @Override
    public void toInputInviteCode(CodeLoginBean bean, int type) {
        Intent intent = new Intent(this, InputInviteCodeActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("loginCodeLoginBean", bean);
        intent.putExtra("loginType", type);
        intent.putExtra("loginPhone", getPassword());
        startActivity(intent);
    }

    @Override
    public void showPhoneError(String error) {
        txtContentTop.setVisibility(View.VISIBLE);
        // A null error shows as empty text.
        txtContentTop.setText(StringUtils.nullToEmpty(error));
        // The padding is chosen before the label is forced visible: 16 dp if it was already
        // showing, 24 dp if it was hidden.
        if (txtContentBottom.getVisibility() == View.VISIBLE) {
            txtContentBottom.setPadding(0, ScreenUtils.dp2px(this, 16.0), 0, 0);
        } else {
            txtContentBottom.setPadding(0, ScreenUtils.dp2px(this, 24.0), 0, 0);
        }
        txtContentBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCodeError() {
        txtSendPhone.setText("验证码已发送至 " + getPassword());
    }

    @Override
    public void showLoginPage() {
        // loginType 1 and 2 go to SetPsdActivity through hideLoading, 3 binds the phone, and 4
        // logs in by code. Any other value does nothing.
        switch (loginType) {
            case 1:
            case 2:
                hideLoading();
                break;
            case 3:
                presenter.bindPhone(true, true);
                break;
            case 4:
                presenter.loginByCode(true, true);
                break;

        }
    }

    @Override
    public void showLoading() {
        // Without extras the user goes to MainActivity. With extras, 'login_succeed_jump_type'
        // (default 3) picks the route, and a value not listed below does nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // where to go after a successful login
            switch (bundle.getInt("login_succeed_jump_type", 3)) {
                case 5:
                    EventBus.getDefault().post(new EventMessage<>(1121));
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finish(this);
                    break;
                case 4:
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    // Passes the incoming 'position' extra on to MainActivity, or 0 if it is
                    // missing.
                    mainIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                    startActivity(mainIntent);
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    AppManager.getInstance().finish(this);
                    break;
                case 2:
                    try {
                        String string = bundle.getString("login_succeed_jump_target");
                        // If no class has this name, the stack trace is printed and the 1113 post
                        // is skipped. Event 1000 is still posted and the screen still closes.
                        Class<?> forName = Class.forName(string);
                        Intent intent = new Intent(this, forName);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventMessage<>(1113));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finish(this);
                    break;
                case 3:
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finish(this);
                    break;
                case 1:
                    // Unlike the other routes, this one neither finishes this screen directly nor
                    // posts any event.
                    AppManager.getInstance().finishOthers();
                    startActivity(new Intent(this, MainActivity.class));
                    break;
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().post(new EventMessage<>(1000));
            AppManager.getInstance().finish(this);
        }
    }

    @Override
    public void hideLoading() {
        // Opens SetPsdActivity with loginPhone as 'phone', loginPhonePlace as 'phone_place', the
        // typed code and loginType.
        Intent intent = new Intent(this, SetPsdActivity.class);
        intent.putExtra("phone", getPassword());
        intent.putExtra("phone_place", getPhone());
        intent.putExtra("code", getCode());
        intent.putExtra("type", loginType);
        startActivity(intent);
    }

    @Override
    public void showToast(String error) {
        // Shows a two-button dialog, not a toast. "放弃注销" passes error to
        // logoffPresenter.revokeAccountCancel, while "了解" only dismisses.
        CommenDialog commenDialog = new CommenDialog(this);
        commenDialog.withTitleText("你的帐号已提交注销申请， 将在7天内删除");
        commenDialog.withTitleColor(getResources().getColor(R.color.black_0));
        // Text sizes go through spToPx, so the dialog receives pixel values.
        commenDialog.withTitleTextSize(ScreenUtils.spToPx(this, 20));
        commenDialog.withTitleBold();
        commenDialog.withContentText("如你想放弃注销流程，请点击“放弃注\n销”；如确定注销此帐号点击“了解”后\n可通过其他帐号进行登录。");
        commenDialog.withContentColor(getResources().getColor(R.color.black));
        commenDialog.withCancelText("了解");
        commenDialog.withCancelColor(getResources().getColor(R.color.color_purple));
        commenDialog.withCancelTextSize(ScreenUtils.spToPx(this, 16));
        commenDialog.withSureText("放弃注销");
        commenDialog.withSureColor(getResources().getColor(R.color.edit_hint));
        commenDialog.withSureTextSize(ScreenUtils.spToPx(this, 16));
        commenDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commenDialog.dismiss();
            }
        });
        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoffPresenter.revokeAccountCancel(true, false, error);
                commenDialog.dismiss();
            }
        });
        commenDialog.show();
    }
}
