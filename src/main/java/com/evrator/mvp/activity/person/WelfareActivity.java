/*
 * Shows a list of welfare items in a RecyclerView under a custom title bar and immersive status
 * bar, with a header image above the list. The injected WelfarePresenter loads the list. The
 * activity implements WelfareView, supplying the RecyclerView and a lazily built header view and
 * opening a chosen item's link in WebViewCommenActivity. Event bus messages with code 1125 or 1113
 * reload the list, using the same call that initData makes.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.WelfareItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.gyf.barlibrary.ImmersionBar;

import unnamed.Inject2;
import unnamed.EventMessage;
import unnamed.ScreenUtils;
import unnamed.WelfarePresenter;
import unnamed.WelfareView;

public class WelfareActivity extends BaseActivity implements WelfareView {
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;

    /**
     * Inflated on the first getHeadView call and reused afterwards, so the header is built only
     * once per activity.
     */
    public View headView;

    @Inject2
    public WelfarePresenter welfarePresenter;

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // topView is passed as the status bar placeholder, so the title bar sits below the
        // transparent status bar instead of under it.
        immersionBar.statusBarView(topView)
                .transparentStatusBar()
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back button click through the generated
        // WelfareActivity_ViewBinding; those fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void inItView(View view) {
        
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Both codes end in the same loadWelfareList(true, false) call, one directly and one
        // through initData; any other code is ignored here after the base class handles it.
        if (event.getCode() == 1125) {
            welfarePresenter.loadWelfareList(true, false);
        } else if (event.getCode() == 1113) {
            initData();
        }
    }

    @Override
    public void initData() {
        welfarePresenter.loadWelfareList(true, false);
    }

    @OnClick(R.id.btn_title_left)
    public void onClick() {
        finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public View getHeadView() {
        if (null == headView) {
            // The RecyclerView is given as parent only so the header's layout params are resolved
            // against it; attachToRoot is false, so the view is not added here.
            headView = getLayoutInflater().inflate(R.layout.head_welfare, getRecyclerView(), false);
        }
        ImageView igvHead = headView.findViewById(R.id.igvHead);
        // Full screen width, height kept at the 375:341 ratio
        ViewGroup.LayoutParams layoutParams = igvHead.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // The resize runs on every call, even with a cached header. The double math keeps the
        // fraction until the cast: a 1080 px wide screen gives 1080 * 341 / 375 = 982.08, so 982
        // px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 341.0 / 375.0);
        igvHead.setLayoutParams(layoutParams);
        return headView;
    }

    @Override
    public void openWelfareLink(WelfareItemBean link) {
        Intent intent = new Intent(WelfareActivity.this, WebViewCommenActivity.class);
        // The item's link goes in the "url" extra; a null item throws here.
        intent.putExtra("url", link.getLink());
        startActivity(intent);
    }
}
