/*
 * Account cancellation request screen. Ticking the checkbox enables the next button, the terms
 * link opens the cancellation page, and the next button shows a confirmation dialog whose confirm
 * action calls presenter.cancelAccount. Views are bound through UserLogoutActvity_ViewBinding, and
 * onViewClicked is the click entry for the terms link and the next button.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.mvp.activity.news.WebViewCommenVisitorActivity;

import unnamed.AccountPresenter;
import unnamed.BaseView;
import unnamed.ScreenUtils;
import unnamed.Inject;

public class UserLogoutActvity extends BaseTitleActivity implements BaseView {
    @Inject
    public AccountPresenter presenter;
    @BindView(R.id.txtAgree)
    public TextView txtAgree;
    @BindView(R.id.cbxSelector)
    public CheckBox cbxSelector;
    @BindView(R.id.txtLogoutProtrol)
    public TextView txtLogoutProtrol;
    @BindView(R.id.txtNext)
    public TextView txtNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_logout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("申请注销账号");
        // txtNext follows the checkbox on every change. Until the first change, it keeps the
        // enabled state the layout gives it.
        cbxSelector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    txtNext.setEnabled(true);
                } else {
                    txtNext.setEnabled(false);
                }
            }
        });
    }


    @OnClick({R.id.txtLogoutProtrol, R.id.txtNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtLogoutProtrol:
                Intent intent = new Intent(this, WebViewCommenVisitorActivity.class);
                // The cancellation terms page opens in the visitor web view, with its address
                // passed under the "url" extra.
                intent.putExtra("url", "https://m.company.example/policy/cancellation");
                startActivity(intent);
                break;
            case R.id.txtNext:
                showLogoutDialog();
                break;
        }
    }
    /**
     * Builds a two-button confirmation dialog. Cancel only dismisses it, and confirm dismisses it
     * and then starts the cancellation request.
     */
    public void showLogoutDialog() {
        final CommenDialog cancelLogoutDialog = new CommenDialog(this);
        cancelLogoutDialog.withTitleText("注销帐号");
        cancelLogoutDialog.withTitleColor(this.getResources().getColor(R.color.black_0));
        // Title and button sizes are given in dp and converted to pixels with ScreenUtils.dp2px
        // before being passed to the size setters.
        cancelLogoutDialog.withTitleTextSize(ScreenUtils.dp2px(this, 20));
        cancelLogoutDialog.withTitleBold();

        cancelLogoutDialog.withContentText("确认注销后示例应用将在7天内处理你的申请并删除帐号信息。手机号、第三方授权再次登录将会创建一个新的帐号");
        cancelLogoutDialog.withContentColor(this.getResources().getColor(R.color.black));

        cancelLogoutDialog.withCancelText("放弃注销");
        cancelLogoutDialog.withCancelColor(this.getResources().getColor(R.color.edit_hint));
        cancelLogoutDialog.withCancelTextSize(ScreenUtils.dp2px(this, 16));
        cancelLogoutDialog.withSureText("确认注销");
        cancelLogoutDialog.withSureColor(this.getResources().getColor(R.color.color_ff0000));
        cancelLogoutDialog.withSureTextSize(ScreenUtils.dp2px(this, 16));
        cancelLogoutDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelLogoutDialog.dismiss();
            }
        });
        cancelLogoutDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelLogoutDialog.dismiss();
                // The dialog is dismissed first, so it is already gone when the presenter call
                // starts.
                presenter.cancelAccount(true, true);
            }
        });
        cancelLogoutDialog.show();
    }
}
