/*
 * Shows a safety prompt listing every account bound to one phone number and lets the user mark one
 * of them before confirming. The presenter loads the data in initData and calls back showBindTip
 * and showAccounts. Each row keeps its selection in its view tag ("1" selected, "2" not), and
 * refreshItemState restyles a row from that tag. On confirm, the selected row's position picks the
 * id from the presenter's account list for deleteAccount, so row order must match that list.
 * Leaving by the back key or through finishActivity logs out, exits the app and starts
 * MainActivity.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.PhoneAcountListItem;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.login.LoginActivity;

import java.util.List;

import unnamed.AppManager;
import unnamed.Inject2;
import unnamed.LoginHelper;
import unnamed.PhoneAccountPresenter;
import unnamed.PhoneAccountView;
import unnamed.SpanBuilder;
import unnamed.StringUtils;

//手机号，多个帐号的安全提示页面
public class PhoneMulAccountActivity extends BaseTitleActivity implements PhoneAccountView {

    /**
     * Supplies the account data and actions; initData, onClick and the row lookup in onClick all
     * call it.
     */
    @Inject2
    public PhoneAccountPresenter presenter;

    @BindView(R.id.llayoutAcount)
    public LinearLayout llayoutAcount;

    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtTipMobile)
    public TextView txtTipMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_mul_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes txtSure clicks to onClick; showAccounts and
        // showBindTip rely on these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.safe_tip);
    }

    //显示绑定的帐号
    @Override
    public void showAccounts(List<PhoneAcountListItem> acountLists) {
        // Clearing first makes a repeated call replace the rows rather than add to them.
        llayoutAcount.removeAllViews();
        for (int i = 0; i < acountLists.size(); i++) {
            PhoneAcountListItem item = acountLists.get(i);
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_phone_acount, llayoutAcount, false);
            TextView txtMsg = view.findViewById(R.id.txtMsg);
            // The row id is its list index, and the click listener compares it with child
            // positions; these match only because every row is added in order right after
            // removeAllViews.
            view.setId(i);
            // The first (most recently used) account starts selected and the rest do not; with
            // three accounts the tags start as "1", "2", "2".
            if (i == 0) {
                view.setTag("1");
                txtMsg.setText("APP最近使用：" + item.getUsername());
            } else {
                view.setTag("2");
                txtMsg.setText("其他账号：" + item.getUsername());
            }
            refreshItemState(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-tags every row against the clicked id, so at most one row is ever
                    // selected; clicking the third of three gives "2", "2", "1".
                    int id = v.getId();
                    for (int j = 0; j < llayoutAcount.getChildCount(); j++) {
                        LinearLayout accountView = (LinearLayout) llayoutAcount.getChildAt(j);
                        if (j == id) {
                            accountView.setTag("1");
                        } else {
                            accountView.setTag("2");
                        }
                        refreshItemState(accountView);
                    }
                }
            });
            llayoutAcount.addView(view);
        }
    }

    @Override
    public void showBindTip(String mobile) {
        // Builds the tip from coloured segments: the masked number and the account label in
        // orange, the rest in black.
        SpannableStringBuilder spannableStringBuilder = SpanBuilder.of("已检测到此手机 ").color(getResources().getColor(R.color.black))
                .append(StringUtils.maskMobile(mobile)).color(getResources().getColor(R.color.color_ff7700))
                .append(" 绑定了多个").color(getResources().getColor(R.color.black))
                .append(" 【示例站账号】 ").color(getResources().getColor(R.color.color_ff7700))
                .append("，请选择其中一个账号作为APP绑定账号，否则会影响你的账号安全。").color(getResources().getColor(R.color.black)).build();
        txtTipMobile.setText(spannableStringBuilder);
    }

    /**
     * 刷新某个Item的状态
     */
    public void refreshItemState(LinearLayout view) {
        TextView txtMsg = view.findViewById(R.id.txtMsg);
        ImageView igvCheck = view.findViewById(R.id.igvCheck);
        // Only the tag "1" gives the selected style; any other tag, including null, which
        // TextUtils.equals accepts, gives the unselected style.
        if (TextUtils.equals((String) view.getTag(), "1")) {
            view.setBackgroundResource(R.drawable.bg_rect_stroke_ff7700_sloid_f5f5_radius_5);
            txtMsg.setTextColor(getResources().getColor(R.color.color_ff7700));
            igvCheck.setImageResource(R.mipmap.icon_phone_account_selected);
        } else {
            view.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_f5f5_radius_5);
            txtMsg.setTextColor(getResources().getColor(R.color.edit_hint));
            igvCheck.setImageResource(R.mipmap.icon_phone_account_select);
        }
    }

    @Override
    public void initData() {
        // Starts loading the accounts; the results come back through showBindTip and showAccounts.
        presenter.loadAccounts(true, false);
    }

    @OnClick(R.id.txtSure)
    public void onClick() {
        // Nothing happens until the presenter holds account data.
        if (presenter.getAccount() != null) {
            for (int i = 0; i < llayoutAcount.getChildCount(); i++) {
                LinearLayout view = (LinearLayout) llayoutAcount.getChildAt(i);
                if (TextUtils.equals((String) view.getTag(), "1")) {
                    // Row index i picks the account id from getAccount_list, which assumes the
                    // rows were built in that list's order; the id is turned into a string by
                    // concatenation.
                    presenter.deleteAccount(true, true, "" + presenter.getAccount().getAccount_list().get(i).getId());
                    break;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not just close the page: it logs out, exits the app and reopens MainActivity,
        // and it returns true to consume the key; other keys return false without calling the base
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginHelper.logout(this);
            AppManager.getInstance().exitApp();
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public void finishActivity() {
        // Runs the same logout, exit and relaunch steps as the back key, after the base finish.
        super.finishActivity();
        LoginHelper.logout(this);
        AppManager.getInstance().exitApp();
        startActivity(new Intent(this, MainActivity.class));
    }

    //登录
    @Override
    public void openLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        // Passes jump type 1 under "login_succeed_jump_type" for LoginActivity to read.
        loginIntent.putExtra("login_succeed_jump_type", 1);
        startActivity(loginIntent);
    }

}
