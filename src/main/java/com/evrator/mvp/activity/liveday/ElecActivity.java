/*
 * Shows an activity page built around a power value: avatar, nickname, masked phone, current
 * power, and blocks for works as PDF and video, target works, prizes and themes. initData asks
 * ElecHomePresenter for the page. The ElecHomeView methods hand out each block's RecyclerView,
 * toggle block visibility, show user info, and scroll to the top. onResume refreshes only the
 * power. Taps on products, videos and open themes start LiveDayWebActivity, LiveDayVideoActivity
 * or LiveThemeActivity.
 */
package com.evrator.mvp.activity.liveday;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.ElecTheme;
import com.evrator.domain.ElecUserInfo;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.view.CircleImageView;

import unnamed.ElecHomePresenter;
import unnamed.ElecHomeView;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.StringUtils;

public class ElecActivity extends BaseTitleActivity implements ElecHomeView {


    @BindView(R.id.rclElecWorkPdf)
    public RecyclerView rclElecWorkPdf;
    @BindView(R.id.rclElecTargetWork)
    public RecyclerView rclElecTargetWork;
    @BindView(R.id.llayoutWorkBlock)
    public LinearLayout llayoutWorkBlock;


    @BindView(R.id.igvPic)
    public CircleImageView igvPic;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;
    @BindView(R.id.txtPhone)
    public TextView txtPhone;
    @BindView(R.id.txtPower)
    public TextView txtPower;
    @BindView(R.id.txtPowerHistory)
    public TextView txtPowerHistory;


    @BindView(R.id.rclelecprize)
    public RecyclerView rclelecprize;
    @BindView(R.id.llayoutPrizeBlock)
    public LinearLayout llayoutPrizeBlock;

    @BindView(R.id.rclElecTheme)
    public RecyclerView rclElecTheme;
    @BindView(R.id.llayoutThemeBlock)
    public LinearLayout llayoutThemeBlock;
    @BindView(R.id.rclElecWorkVideo)
    public RecyclerView rclElecWorkVideo;
    @BindView(R.id.llayoutProductVideoBlock)
    public LinearLayout llayoutProductVideoBlock;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @Inject2
    public ElecHomePresenter elecPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_elec;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("收集电力值活动");
        // The scroll view that holds the page stays hidden until setContentVisibility receives
        // another value.
        setContentVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        elecPresenter.loadElecData(true,false);
    }

    @Override
    public void setPower(String power) {
        // Updates only the power text. showUserInfo also sets it, along with the other user
        // fields.
        txtPower.setText(power);
    }

    @Override
    public void showUserInfo(ElecUserInfo userInfo) {
        ImageLoader.loadImage(this,userInfo.getAvatar(),igvPic,0);
        txtNickName.setText(StringUtils.nullToEmpty(userInfo.getNickname()));
        // The mobile number goes through null-to-empty conversion before masking, so a missing
        // number shows as empty text and never reaches maskPhone as null.
        txtPhone.setText(maskPhone(StringUtils.nullToEmpty(userInfo.getMobile())));
        txtPower.setText(StringUtils.nullToEmpty(userInfo.getPower()));
    }

    @Override
    public void setWorkBlockVisibility(int visible) {
        llayoutWorkBlock.setVisibility(visible);
    }



    @Override
    public void setProductVideoBlockVisibility(int visible) {
        llayoutProductVideoBlock.setVisibility(visible);
    }

    @Override
    public void setPrizeBlockVisibility(int visible) {
        llayoutPrizeBlock.setVisibility(visible);
    }

    @Override
    public void setThemeBlockVisibility(int visible) {
        llayoutThemeBlock.setVisibility(visible);
    }

    @Override
    public void setContentVisibility(int visible) {
        // Every block lives inside nestedScrollView, so hiding it hides the whole page at once.
        nestedScrollView.setVisibility(visible);
    }

    @Override
    public void scrollToTop() {
        // Scrolls smoothly back to the top-left corner.
        nestedScrollView.smoothScrollTo(0,0);
    }

    @Override
    public RecyclerView getTargetWorkRecyclerView() {
        return rclElecTargetWork;
    }

    @Override
    public RecyclerView getWorkPdfRecyclerView() {
        return rclElecWorkPdf;
    }

    @Override
    public RecyclerView getWorkVideoRecyclerView() {
        return rclElecWorkVideo;
    }

    @Override
    public RecyclerView getPrizeRecyclerView() {
        return rclelecprize;
    }

    @Override
    public RecyclerView getThemeRecyclerView() {
        return rclElecTheme;
    }



    @Override
    public void openProduct(LiveDetailProductItemBean item) {
        Intent intent=new Intent(ElecActivity.this,LiveDayWebActivity.class);
        intent.putExtra("id",item.getId());
        // Both openers add type 1, which CompaniesBoothActivity's openers do not pass.
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public void openVideo(LiveDetailVideoItemBean item) {
        Intent intent=new Intent(ElecActivity.this,LiveDayVideoActivity.class);
        intent.putExtra("id",item.getId());
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public void openTheme(ElecTheme elecTheme) {
        // Only themes whose is_open equals "1" open. TextUtils.equals returns false for null, so a
        // null or any other value makes the tap do nothing.
        if(TextUtils.equals(elecTheme.getIs_open(),"1")){
            Intent intent=new Intent(ElecActivity.this,LiveThemeActivity.class);
            intent.putExtra("id",elecTheme.getTheme_id());
            startActivity(intent);
        }
    }

    @OnClick(R.id.txtPowerHistory)
    public void onClick() {
        // Opens ElecBListActivity with no extras.
        startActivity(new Intent(ElecActivity.this,ElecBListActivity.class));

    }

    // Replaces the 4th to 7th characters of the number with '*'
    public final String maskPhone(String phone) {
        // Worked example: "13812345678" becomes "138****5678". Shorter input has every character
        // from index 3 on masked, so "12345" gives "123**" and an empty string stays empty. phone
        // must not be null.
        StringBuffer newPhoneStr = new StringBuffer();
        char[] phoneArr = phone.toCharArray();
        for (int i = 0; i < phoneArr.length; i++) {
            // Only indices 3 to 6 are masked, and the output always has the input's length.
            if (i > 2 && i < 7) {
                newPhoneStr.append("*");
            } else {
                newPhoneStr.append(phoneArr[i]);
            }
        }
        return newPhoneStr.toString();
    }

    @Override
    public void onResume() {
        // Skips the refresh while elecPresenter has not been injected. Unlike initData, this
        // reloads only the power, and it runs before super.onResume.
        if(elecPresenter!=null){
            elecPresenter.loadUserPower(false,false);
        }
        super.onResume();
    }
}
