/*
 * Runs the login screen in two modes, SMS code (loginMode 0) and password (1), plus third-party
 * login through SHARE_MEDIA.WEIXIN. Text watchers and updateLoginButton keep txtLogin enabled only
 * while the current mode's inputs validate. onViewClicked dispatches the bound controls and
 * requires the agreement checkbox before either login path. The LoginView callbacks continue the
 * flow to code input, invite code, bind phone or post-login routing in resetCountdown. Those next
 * screens receive a copy of this intent's extras so login_succeed_jump_type travels with them, and
 * finishLogin applies the same type when the user backs out.
 */
package com.evrator.mvp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.ThirdLoginMessageBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.news.WebViewCommenVisitorActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountPresenter;
import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.InjectPresenter;
import unnamed.InputValidator;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.ToastUtils;

public class LoginActivity extends BaseActivity implements LoginView {
    @InjectPresenter
    public LoginPresenter loginPresenter;
    @InjectPresenter
    public AccountPresenter accountPresenter;

    @BindView(R.id.txtLogin)
    public TextView txtLogin;
    @BindView(R.id.igvCloseActivity)
    public ImageView igvCloseActivity;
    @BindView(R.id.igvColse)
    public ImageView igvColse;
    @BindView(R.id.txtPhonePlace)
    public TextView txtPhonePlace;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.igvPsdColse)
    public ImageView igvPsdColse;
    @BindView(R.id.edtPsd)
    public EditText edtPsd;
    @BindView(R.id.igvPsdLook)
    public ImageView igvPsdLook;
    @BindView(R.id.txtPhoneDesc)
    public TextView txtPhoneDesc;
    @BindView(R.id.rlayoutPhone)
    public RelativeLayout rlayoutPhone;
    @BindView(R.id.rlayoutPsdBlock)
    public RelativeLayout rlayoutPsdBlock;
    @BindView(R.id.txtLoginMethodChange)
    public TextView txtLoginMethodChange;
    @BindView(R.id.txtFindPsd)
    public TextView txtFindPsd;
    @BindView(R.id.cbxSelector)
    public CheckBox cbxSelector;
    @BindView(R.id.txtThirdWx)
    public TextView txtThirdWx;
    @BindView(R.id.txtProtrol)
    public TextView txtProtrol;
    @BindView(R.id.txtPrivacyAgreement)
    public TextView txtPrivacyAgreement;
    @BindView(R.id.llayoutWx)
    public LinearLayout llayoutWx;

    /**
     * 0 手机验证码登录
     * 1 密码登录
     */
    public int loginMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        // The phone watcher shows the clear icon for non-empty text and re-applies the current
        // mode's enable rule, the same rule updateLoginButton uses.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getPhone().length() > 0) {
                    igvColse.setVisibility(View.VISIBLE);
                } else {
                    igvColse.setVisibility(View.GONE);
                }

                if (loginMode == 0) {
                    if (InputValidator.isValidPhone(getPhone())) {
                        txtLogin.setEnabled(true);
                    } else {
                        txtLogin.setEnabled(false);
                    }
                } else if (loginMode == 1) {
                    if (InputValidator.isValidPhone(getPhone()) && InputValidator.isValidPassword(getPassword())) {
                        txtLogin.setEnabled(true);
                    } else {
                        txtLogin.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The clear icon appears only while the field both has focus and holds text, so leaving
        // the field hides it even when it is non-empty.
        edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && getPhone().length() > 0) {
                    igvColse.setVisibility(View.VISIBLE);
                } else {
                    igvColse.setVisibility(View.GONE);
                }
            }
        });
        // The password watcher acts only in mode 1. In mode 0 the password block is hidden and its
        // text plays no part in enabling.
        edtPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (loginMode == 1) {
                    if (getPassword().length() > 0) {
                        igvPsdColse.setVisibility(View.VISIBLE);
                    } else {
                        igvPsdColse.setVisibility(View.GONE);
                    }

                    if (InputValidator.isValidPhone(getPhone()) && InputValidator.isValidPassword(getPassword())) {
                        txtLogin.setEnabled(true);
                    } else {
                        txtLogin.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Uses the same focus rule as the phone field, applied to the password clear icon.
        edtPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && getPassword().length() > 0) {
                    igvPsdColse.setVisibility(View.VISIBLE);
                } else {
                    igvPsdColse.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 打开 验证码
     */
    @Override
    public void goToInputCode() {
        // Mode 0 goes straight to code entry with no presenter call here. The copied extras carry
        // the jump type onward to that screen.
        Intent intent = new Intent(this, InputCodeActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("loginPhone", getPhone());
        intent.putExtra("loginType", 4);//手机登录传4
        // getPhonePlace strips the first character of the region text before it is sent.
        intent.putExtra("loginPhonePlace", getPhonePlace());
        startActivity(intent);
    }

    /**
     * 携带unionid跳转 邀请码
     *
     * @param bean
     * @param type
     * @param unionid
     */
    @Override
    public void openInviteCode(CodeLoginBean bean, int type, String unionid) {
        // The keys match what InputInviteCodeActivity reads in inItView. Extras are copied first,
        // so these puts override any incoming keys with the same names.
        Intent intent = new Intent(this, InputInviteCodeActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("loginCodeLoginBean", bean);
        intent.putExtra("loginType", type);
        intent.putExtra("loginUnionid", unionid);
        startActivity(intent);
    }

    /**
     * 设置手机登录后的跳转 邀请码
     *
     * @param bean
     * @param type
     */
    @Override
    public void openInviteCodeWithPhone(CodeLoginBean bean, int type) {
        // Same as openInviteCode, but sends the typed phone under loginPhone instead of a unionid.
        Intent intent = new Intent(this, InputInviteCodeActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("loginCodeLoginBean", bean);
        intent.putExtra("loginType", type);
        intent.putExtra("loginPhone", getPhone());
        startActivity(intent);
    }

    @Override
    public void resetCountdown() {//登录完的跳转
        // Follows the same routing table as InputInviteCodeActivity.resetCountdown, with default
        // type 3. Here cases 2 and 3 post no 1000 event, and the no-extras branch only opens
        // MainActivity and finishes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int type = bundle.getInt("login_succeed_jump_type", 3);
            switch (type) {
                case 1://跳转首页
                    AppManager.getInstance().finishAllActivity();
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case 2://跳转到指定页面
                    try {
                        String targetPage = bundle.getString("login_succeed_jump_target");
                        // Resolves the target from its class name. On ClassNotFoundException only
                        // the trace is printed, and the login screen still finishes.
                        Intent intent = new Intent(this, Class.forName(targetPage));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventMessage<>(1113));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 3://关闭当前
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 4://回首页某个Tab
                    Intent intent = new Intent(this, MainActivity.class);
                    // Passes the caller's position extra through, or 0 when it is absent.
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    startActivity(intent);
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 5:
                    EventBus.getDefault().post(new EventMessage<>(1121));
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finishActivity(this);
                    break;
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * 跳转微信登录未绑定手机界面
     *
     * @param map
     */
    @Override
    public void goToBindPhone(Map<String, String> map) {
        // Copies the authorization map into a ThirdLoginMessageBean for BindPhoneActivity. Keys
        // missing from the map give null fields.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        ThirdLoginMessageBean messageBean = new ThirdLoginMessageBean();
        messageBean.setUnionid(map.get("unionid"));
        messageBean.setOpenid(map.get("openid"));
        messageBean.setNickname(map.get("name"));
        // Only a gender equal to the literal compared here becomes "1"; any other value, null
        // included, becomes "2".
        messageBean.setSex("男".equals(map.get("gender")) ? "1" : "2");
        messageBean.setProvince(map.get("province"));
        messageBean.setCity(map.get("city"));
        messageBean.setHeadimageurl(map.get("profile_image_url"));
        intent.putExtra("thirdLoginMessageBean", messageBean);
        startActivity(intent);
    }

    @OnClick({R.id.txtLoginMethodChange, R.id.txtFindPsd, R.id.igvPsdColse, R.id.igvColse, R.id.igvCloseActivity, R.id.txtLogin, R.id.igvPsdLook, R.id.llayoutWx, R.id.txtProtrol, R.id.txtPrivacyAgreement, R.id.txtPhonePlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvCloseActivity:
                finishLogin();
                break;
            case R.id.igvColse:
                edtPhone.setText("");
                break;
            case R.id.igvPsdColse:
                edtPsd.setText("");
                break;
            case R.id.igvPsdLook:
                // The tag holds the visibility state. "0" switches to plain text, and any other
                // tag, null included, switches back to masked.
                if ("0".equals(igvPsdLook.getTag())) {
                    igvPsdLook.setTag("1");
                    igvPsdLook.setImageResource(R.mipmap.icon_look_open);
                    edtPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor at the end of the password after the transformation changes,
                    // in both branches.
                    edtPsd.setSelection(getPassword().length());
                } else {
                    igvPsdLook.setTag("0");
                    igvPsdLook.setImageResource(R.mipmap.icon_look_close);
                    edtPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPsd.setSelection(getPassword().length());
                }
                break;
            case R.id.txtLoginMethodChange:
                // The switch clears the password in both directions. loginMode changes after
                // setText, so the password watcher still sees the old mode, and updateLoginButton
                // below recomputes with the new one.
                if (loginMode == 0) {
                    txtPhoneDesc.setVisibility(View.GONE);
                    rlayoutPsdBlock.setVisibility(View.VISIBLE);
                    edtPsd.setText("");
                    txtLogin.setText("登录");
                    txtLoginMethodChange.setText("免密登录");
                    txtFindPsd.setVisibility(View.VISIBLE);
                    loginMode = 1;
                } else if (loginMode == 1) {
                    txtPhoneDesc.setVisibility(View.VISIBLE);
                    rlayoutPsdBlock.setVisibility(View.GONE);
                    edtPsd.setText("");
                    txtLogin.setText("获取短信验证码");
                    txtLoginMethodChange.setText("密码登录");
                    txtFindPsd.setVisibility(View.GONE);
                    loginMode = 0;
                }
                // Example: a valid phone keeps txtLogin enabled in mode 0. After switching to mode
                // 1, the button is re-evaluated against the now empty password.
                updateLoginButton();
                break;
            case R.id.txtFindPsd:
                startActivity(new Intent(this, PhoneFindPsdActivity.class));
                break;
            case R.id.txtLogin:
                // Both login paths require the agreement checkbox; unchecked, only a toast is
                // shown.
                if (cbxSelector.isChecked()) {
                    if (loginMode == 0) {
                        goToInputCode();
                    } else {
                        loginPresenter.loginByPassword(true, true);
                    }
                } else {
                    ToastUtils.show("请先勾选同意");
                }
                break;
            case R.id.llayoutWx:
                if (cbxSelector.isChecked()) {
                    // Checks that the client app is installed before authorizing. fetchUserInfo
                    // then reports through the listener, and only onComplete passes the returned
                    // user map to the presenter.
                    if (!ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.show("未安装微信");
                        return;
                    }
                    ShareUtils.fetchUserInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                            loginPresenter.loginByWechat(true, true, map);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                            // Appends the throwable's message to a fixed prefix; a null message
                            // shows as the text null.
                            ToastUtils.show("失败：" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int action) {
                            ToastUtils.show("取消授权");
                        }
                    });
                } else {
                    ToastUtils.show("请先勾选同意");
                }
                break;
            case R.id.txtPrivacyAgreement: {
                Intent intent = new Intent(this, WebViewCommenVisitorActivity.class);
                // Both agreement links open the same web activity with a fixed url extra. The
                // braces keep each intent variable local to its case.
                intent.putExtra("url", "https://m.portal.example/policy/privacy");
                startActivity(intent);
            }
            break;
            case R.id.txtProtrol: {
                Intent intent = new Intent(this, WebViewCommenVisitorActivity.class);
                intent.putExtra("url", "https://m.portal.example/policy/user");
                startActivity(intent);
            }
            break;
            case R.id.txtPhonePlace:
                // Opens region selection; onReceiveEvent updates txtPhonePlace when event 1114
                // arrives.
                startActivity(new Intent(this, PhonePlaceActivity.class));
                break;
            default:
                break;

        }
    }

    /**
     * 按跳转类型关闭登录页面
     */
    public final void finishLogin() {
        // Backing out without logging in: only type 1 changes the stack, by finishing tracked
        // activities and opening MainActivity. Types 2-5 and a missing bundle just finish this
        // screen, and an unknown type leaves it open.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int type = bundle.getInt("login_succeed_jump_type", 3);
            switch (type) {
                case 1://跳转首页
                    AppManager.getInstance().finishAllActivity();
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case 2://跳转到指定页面
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 3://关闭当前
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 4://回首页某个Tab
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 5:
                    AppManager.getInstance().finishActivity(this);
                    break;
            }
        } else {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and @OnClick handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through finishLogin so it obeys the jump type. For example,
        // type 1 lands on MainActivity rather than the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishLogin();
            return true;
        }
        return false;
    }

    /**
     * Mode 0 needs a valid phone only, and mode 1 needs a valid phone and password. Any other mode
     * leaves the enabled state unchanged.
     */
    public final void updateLoginButton() {
        if (loginMode == 0) {
            if (InputValidator.isValidPhone(getPhone())) {
                txtLogin.setEnabled(true);
            } else {
                txtLogin.setEnabled(false);
            }
        } else if (loginMode == 1) {
            if (InputValidator.isValidPhone(getPhone()) && InputValidator.isValidPassword(getPassword())) {
                txtLogin.setEnabled(true);
            } else {
                txtLogin.setEnabled(false);
            }
        }
    }

    @Override
    public String getPhone() {
        // Returns the raw, untrimmed text, so the validators see exactly what is typed.
        return edtPhone.getText().toString();
    }

    @Override
    public String getPhonePlace() {
        // Drops the first character of the displayed region, e.g. "+1" becomes "1". The text needs
        // at least one character, or substring throws.
        return txtPhonePlace.getText().toString().substring(1);
    }

    @Override
    public String getPassword() {
        return edtPsd.getText().toString();
    }

    @Override
    public void onReceiveEvent(EventMessage aEventMessage) {
        // InputInviteCodeActivity posts 1000 after a successful flow, which closes this screen
        // too. The 1114 data must be a String, or the cast throws.
        super.onReceiveEvent(aEventMessage);
        // 1000：关闭当前页面；1114：选择的号码归属地
        if (aEventMessage.getCode() == 1000) {
            AppManager.getInstance().finishActivity(this);
        } else if (aEventMessage.getCode() == 1114) {
            String phonePlace = (String) aEventMessage.getData();
            txtPhonePlace.setText(phonePlace);
        }
    }

    @Override
    public void showCancelDialog(final String unionid) {
        // Offers two choices for an account pending deletion. The cancel button only dismisses;
        // the sure button asks accountPresenter to revoke the cancellation for the given unionid,
        // then dismisses.
        final CommenDialog dialog = new CommenDialog(this);
        dialog.withTitleText("你的帐号已提交注销申请， 将在7天内删除");
        dialog.withTitleColor(getResources().getColor(R.color.black_0));
        // Text sizes are converted from dp to pixels before they are handed to the dialog.
        dialog.withTitleTextSize(ScreenUtils.dp2px(this, 20));
        dialog.withTitleBold();
        dialog.withContentText("如你想放弃注销流程，请点击“放弃注\n销”；如确定注销此帐号点击“了解”后\n可通过其他帐号进行登录。");
        dialog.withContentColor(getResources().getColor(R.color.black));
        dialog.withCancelText("了解");
        dialog.withCancelColor(getResources().getColor(R.color.color_purple));
        dialog.withCancelTextSize(ScreenUtils.dp2px(this, 16));
        dialog.withSureText("放弃注销");
        dialog.withSureColor(getResources().getColor(R.color.edit_hint));
        dialog.withSureTextSize(ScreenUtils.dp2px(this, 16));
        dialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unionid is declared final so this listener can capture it for the revoke
                // request.
                accountPresenter.revokeAccountCancel(true, false, unionid);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
