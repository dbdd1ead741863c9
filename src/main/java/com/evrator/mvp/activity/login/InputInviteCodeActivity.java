/*
 * Collects a six-character invite code after a login step and, once the flow succeeds, routes the
 * user by a jump type carried in the launching intent. inItView reads the login bean, phone,
 * unionid and type that LoginActivity's openInviteCode methods put under the same keys, and
 * enables Next only when the code has the right length. The InviteCodeView getters expose those
 * values and the typed code, and resetCountdown performs the post-login navigation. That
 * navigation posts EventBus codes so other open screens react before this one closes.
 */
package com.evrator.mvp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.CodeLoginBean;
import com.evrator.mvp.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.InjectPresenter;
import unnamed.InviteCodePresenter;
import unnamed.InviteCodeView;

public class InputInviteCodeActivity extends BaseTitleActivity implements InviteCodeView {
    @InjectPresenter
    public InviteCodePresenter presenter;

    @BindView(R.id.edtInviteCode)
    public EditText edtInviteCode;
    @BindView(R.id.txtNext)
    public TextView txtNext;

    /**
     * Copied from intent extras in inItView. openInviteCode sets only the unionid and
     * openInviteCodeWithPhone only the phone, so one of the two is normally null.
     */
    public CodeLoginBean loginBean;
    public String loginPhone;
    public String loginUnionid;
    public int loginType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        setTitleText(getResources().getString(R.string.title_authentication));
        showRightButton();
        // getSerializableExtra gives null when the key is absent, and the cast then yields a null
        // bean.
        loginBean = (CodeLoginBean) getIntent().getSerializableExtra("loginCodeLoginBean");
        loginPhone = getIntent().getStringExtra("loginPhone");
        loginUnionid = getIntent().getStringExtra("loginUnionid");
        loginType = getIntent().getIntExtra("loginType", 1);

        edtInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only at exactly six characters, so five or seven characters both leave
                // Next disabled.
                if (edtInviteCode.getText().toString().length() == 6) {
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
    public void onReceiveEvent(EventMessage aEventMessage) {
        // Base handling runs first. Code 1000 then closes this screen, so any screen posting 1000
        // also dismisses it.
        super.onReceiveEvent(aEventMessage);
        // 1000：关闭当前页面
        if (aEventMessage.getCode() == 1000) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public String getPhoneNumber() {
        // Returns the invite code exactly as typed, untrimmed.
        return edtInviteCode.getText().toString();
    }

    @Override
    public String getCountryCode() {
        // Returns the unionid extra supplied by LoginActivity.openInviteCode.
        return loginUnionid;
    }

    @Override
    public CodeLoginBean getCodeLoginInfo() {
        return loginBean;
    }

    @Override
    public int getCountdownSeconds() {
        // Returns the loginType extra, or 1 when it is absent.
        return loginType;
    }

    @OnClick(R.id.txtNext)
    public void onViewClicked() {
        presenter.submitInviteCode(true, true);
    }

    @Override
    public void resetCountdown() {//登录完的跳转
        // Routing is keyed by login_succeed_jump_type, with default 3 when the key is missing. A
        // value outside 1-5 matches no case and leaves this screen open.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int type = bundle.getInt("login_succeed_jump_type", 3);
            switch (type) {
                case 1://跳转首页
                    // AppManager finishes its tracked activities first, then MainActivity is
                    // launched from this context.
                    AppManager.getInstance().finishAllActivity();
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case 2://跳转到指定页面
                    try {
                        // The target is a class name, and the forwarded bundle gives it the same
                        // extras. A name that does not resolve only logs the exception, after
                        // which event 1000 and finishing still run.
                        String targetPage = bundle.getString("login_succeed_jump_target");
                        Intent intent = new Intent(this, Class.forName(targetPage));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventMessage<>(1113));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Code 1000 also closes other listeners such as LoginActivity, whose
                    // onReceiveEvent finishes on that code.
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 3://关闭当前
                    EventBus.getDefault().post(new EventMessage<>(1113));
                    EventBus.getDefault().post(new EventMessage<>(1000));
                    AppManager.getInstance().finishActivity(this);
                    break;
                case 4://回首页某个Tab
                    Intent intent = new Intent(this, MainActivity.class);
                    // Forwards this intent's position extra, 0 if missing, so MainActivity gets
                    // the same tab index, e.g. 2 stays 2.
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
            // With no extras at all, MainActivity opens, 1000 closes the other listening screens,
            // and this one finishes.
            startActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().post(new EventMessage<>(1000));
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public String getPhone() {
        return loginPhone;
    }
}
