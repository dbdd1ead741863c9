/*
 * Shows a fixed scan-result page whose only behaviour is a back icon that finishes the activity.
 * It turns on immersion mode and sets the inherited immersionBar so that the bound topView acts as
 * a spacer for a transparent status bar. inItView and initData are empty because the page takes no
 * input and loads nothing.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

public class ScanResoultActivity extends BaseActivity {
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.igvBack)
    public ImageView igvBack;
    @BindView(R.id.llayoutContent)
    public LinearLayout llayoutContent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initImmersionBar uses topView.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.igvBack)
    public void onClick() {
        finish();
    }
    @Override
    public boolean isImmersionEnabled() {
        // Turns on the immersion mode used by the base activity; initImmersionBar below applies
        // the style.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_resoult;
    }

    @Override
    public void inItView(View rootView) {

    }

    @Override
    public void initData() {

    }

    /**
     * Fills the immersionBar field declared in the base activity; it depends on topView already
     * being bound.
     */
    @Override
    public void initImmersionBar() {
        //父布局顶部view
        immersionBar = ImmersionBar.with(this);
        // Transparent status bar with light icons and a black navigation bar with dark icons;
        // keyboardEnable lets the layout react to the soft keyboard.
        immersionBar
                .statusBarView(topView)
                .transparentStatusBar()
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false, 0.2f)//修改标志位颜色
                .keyboardEnable(true)
                .init();
    }
}
