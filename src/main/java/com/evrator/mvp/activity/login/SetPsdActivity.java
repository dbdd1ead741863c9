/*
 * Collects a new password twice and submits it through SetPsdPresenter for one of three flows,
 * chosen by the integer "type" extra. inItView reads the extras, sets the title and adds listeners
 * that keep each field's clear icon and the finish button's enabled state in step with the typed
 * text. onViewClicked clears a field, toggles plain or masked text for both fields at once, or
 * checks that the two entries match and then calls register or resetPassword. On success an
 * EventBus message whose code depends on type is posted and the activity finishes itself.
 * showCancelAccountDialog offers to revoke an account cancellation through AccountPresenter.
 */
package com.evrator.mvp.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountPresenter;
import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.ScreenUtils;
import unnamed.SetPsdPresenter;
import unnamed.SetPsdView;
import unnamed.ToastUtils;

public class SetPsdActivity extends BaseTitleActivity implements SetPsdView {

    /**
     * Drives registration and password reset; which of its calls runs depends on type.
     */
    @Inject2
    public SetPsdPresenter pwdPresenter;
    /**
     * Used only by the "放弃注销" button in showCancelAccountDialog, which calls revokeAccountCancel.
     */
    @Inject2
    public AccountPresenter cancelPresenter;

    @BindView(R.id.edtPsd)
    public EditText edtPsd;
    @BindView(R.id.igvColse)
    public ImageView igvColse;
    @BindView(R.id.rlayoutPhone)
    public RelativeLayout rlayoutPhone;
    @BindView(R.id.edtConfirmPsd)
    public EditText edtConfirmPsd;
    @BindView(R.id.igvPsdColse)
    public ImageView igvPsdColse;
    @BindView(R.id.igvConfirmLook)
    public ImageView igvConfirmLook;
    @BindView(R.id.rlayoutPsdBlock)
    public RelativeLayout rlayoutPsdBlock;
    @BindView(R.id.txtFinish)
    public TextView txtFinish;

    /**
     * Flow selector read from the "type" extra: 1 calls register, 2 and 3 call resetPassword. Type
     * also picks the title, the success event code and whether a message is posted in onDestroy.
     */
    public int type;
    public String phone;
    public String code;
    public String phonePlace;


    @Override
    public void initData() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_psd;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        showRightLeftButton();
        // phone, code and phonePlace are read once here and only handed back through the
        // SetPsdView getters. A missing string extra leaves the field null.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // Defaults to 1 (register) when the extra is absent. A value outside 1 to 3 sets no title,
        // and the finish button then sends no request.
        type = getIntent().getIntExtra("type", 1);
        phonePlace = getIntent().getStringExtra("phone_place");
        switch (type) {
            case 1:

                break;
            case 2:
                setTitleText(getResources().getString(R.string.title_set_psd));
                break;
            case 3:
                setTitle(R.string.title_change_phone);
                break;
        }

        edtPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the first field has text. Deleting the last
                // character hides it again.
                if (getPassword().length() > 0) {
                    igvColse.setVisibility(View.VISIBLE);
                } else {
                    igvColse.setVisibility(View.GONE);
                }

                // Both fields must be non-empty for Finish to be enabled. The confirm-field
                // watcher repeats this check, so editing either field re-evaluates it.
                if (getPassword().length() > 0 && getConfirmPassword().length() > 0) {
                    txtFinish.setEnabled(true);
                } else {
                    txtFinish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the clear icon is always hidden, so only the focused field shows
                // one.
                if (hasFocus && getPassword().length() > 0) {
                    igvColse.setVisibility(View.VISIBLE);
                } else {
                    igvColse.setVisibility(View.GONE);
                }
            }
        });
        edtConfirmPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getConfirmPassword().length() > 0) {
                    igvPsdColse.setVisibility(View.VISIBLE);
                } else {
                    igvPsdColse.setVisibility(View.GONE);
                }

                if (getPassword().length() > 0 && getConfirmPassword().length() > 0) {
                    txtFinish.setEnabled(true);
                } else {
                    txtFinish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtConfirmPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && getConfirmPassword().length() > 0) {
                    igvPsdColse.setVisibility(View.VISIBLE);
                } else {
                    igvPsdColse.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Single handler for the four clickable views. Matching on view id lets the bindings route
     * every click here.
     */
    @OnClick({R.id.igvColse, R.id.txtFinish, R.id.igvPsdColse, R.id.igvConfirmLook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvColse:
                edtPsd.setText("");
                break;
            case R.id.igvPsdColse:
                edtConfirmPsd.setText("");
                break;
            case R.id.igvConfirmLook:
                // The view's tag holds the reveal state, "0" meaning masked. Any other tag, null
                // included, takes the masking branch, which sets the tag to "0".
                if ("0".equals(igvConfirmLook.getTag())) {
                    igvConfirmLook.setTag("1");
                    igvConfirmLook.setImageResource(R.mipmap.icon_look_open);
                    // Both fields switch together. The setSelection calls below put the cursor
                    // back at the end of the focused field, so typing continues at the end of the
                    // text.
                    edtPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtConfirmPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (edtPsd.hasFocus()) {
                        edtPsd.setSelection(getPassword().length());
                    } else {
                        // For an unfocused field the clear icon is hidden, matching the focus
                        // listeners.
                        igvColse.setVisibility(View.GONE);
                    }
                    if (edtConfirmPsd.hasFocus()) {
                        edtConfirmPsd.setSelection(getConfirmPassword().length());
                    } else {
                        igvPsdColse.setVisibility(View.GONE);
                    }
                } else {
                    igvConfirmLook.setTag("0");
                    igvConfirmLook.setImageResource(R.mipmap.icon_look_close);
                    edtPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (edtPsd.hasFocus()) {
                        edtPsd.setSelection(getPassword().length());
                    } else {
                        igvColse.setVisibility(View.GONE);
                    }
                    edtConfirmPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (edtConfirmPsd.hasFocus()) {
                        edtConfirmPsd.setSelection(getConfirmPassword().length());
                    } else {
                        igvPsdColse.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.txtFinish:
                // The comparison is exact and untrimmed, so "abc " and "abc" count as different. A
                // mismatch shows a toast and sends nothing.
                if (!getPassword().equals(getConfirmPassword())) {
                    ToastUtils.show("两次密码不一致");
                    return;
                }
                switch (type) {
                    case 1:
                        pwdPresenter.register(true, true);
                        break;
                    case 2:
                        pwdPresenter.resetPassword(true, true);
                        break;
                    case 3:
                        // Type 3 uses the same resetPassword call as type 2; only the title and
                        // the events differ.
                        pwdPresenter.resetPassword(true, true);
                        break;
                }

                break;
        }
    }


    /**
     * Called back through SetPsdView once the presenter reports success.
     */
    @Override
    public void onSetPasswordSuccess() {
        // Event codes differ by type: 1 posts 1001, 2 posts 1003 and 3 posts 1002. Any other type
        // posts nothing, but the activity still finishes.
        switch (type) {
            case 1:
                EventBus.getDefault().post(new EventMessage<>(1001));
                break;
            case 2:
                EventBus.getDefault().post(new EventMessage<>(1003));
                break;
            case 3:
                EventBus.getDefault().post(new EventMessage<>(1002));
                break;
        }
        // Finishing goes through AppManager rather than finish(), so the activity leaves whatever
        // stack AppManager keeps.
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * 获取手机号码
     */
    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPhonePlace() {
        return phonePlace;
    }

    @Override
    public String getCode() {
        return code;
    }

    /***
     * 获取输入密码
     */
    @Override
    public String getPassword() {
        // Returns the raw text with no trimming; the watchers and the match check all read it
        // through here.
        return edtPsd.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return edtConfirmPsd.getText().toString();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the window's decor view, so the layout must
        // already be attached when it runs.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts event 1036 on every destroy in the type 3 flow, whether or not the password was
        // saved.
        if (type == 3) {
            EventBus.getDefault().post(new EventMessage<>(1036));
        }
    }


    /**
     * 提示用户注销之后的提示
     *
     * @param token
     */
    @Override
    public void showCancelAccountDialog(final String token) {
        // Dialog sizes are given in pixels converted from dp, so the 20 and 16 values scale with
        // screen density.
        final CommenDialog dialog = new CommenDialog(this);
        dialog.withTitleText("你的帐号已提交注销申请， " +
                "将在7天内删除");
        dialog.withTitleColor(getResources().getColor(R.color.black_0));
        dialog.withTitleTextSize(ScreenUtils.dp2px(this, 20));
        dialog.withTitleBold();
        dialog.withContentText("如你想放弃注销流程，请点击“放弃注\n" +
                "销”；如确定注销此帐号点击“了解”后\n" +
                "可通过其他帐号进行登录。");
        dialog.withContentColor(getResources().getColor(R.color.black));
        dialog.withSureText("了解");
        dialog.withSureColor(getResources().getColor(R.color.color_purple));
        dialog.withSureTextSize(ScreenUtils.dp2px(this, 16));
        dialog.withCancelText("放弃注销");
        dialog.withCancelColor(getResources().getColor(R.color.edit_hint));
        dialog.withCancelTextSize(ScreenUtils.dp2px(this, 16));
        dialog.withSureClick(new View.OnClickListener() {
            // "了解" only dismisses, which leaves the cancellation request in place.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token passed into this method is forwarded unchanged to revokeAccountCancel.
                cancelPresenter.revokeAccountCancel(true, false, token);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
