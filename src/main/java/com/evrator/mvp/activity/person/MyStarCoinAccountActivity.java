/*
 * Shows the user's star coin account, with the current, accumulated and today's coin counts, a
 * list and a pull-to-refresh layout, plus buttons to recharge or go back. The injected presenter
 * does the loading: initData and the matching event ask it to refresh, and it calls back into
 * showAccountInfo, showOrder and the getters and setters for the list and refresh layout.
 * ButterKnife binds the views in onCreate, so they are null before that.
 */
package com.evrator.mvp.activity.person;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.MyAccountBean;
import com.evrator.domain.MyOrderListItemBean;
import com.evrator.mvp.activity.college.TopUpActivity;
import com.gyf.barlibrary.ImmersionBar;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.MyAccountPresenter;
import unnamed.MyOrderView2;
import unnamed.ScreenUtils;

/***
 * describe : 我的星球币账户
 */
public class MyStarCoinAccountActivity extends BaseActivity implements MyOrderView2 {
    @Inject2
    public MyAccountPresenter presenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.llayoutHeadImage)
    public LinearLayout llayoutHeadImage;                          //背景图
    @BindView(R.id.topView)
    public View topView;                                           //状态栏  的高度
    @BindView(R.id.txtStarCoinNum)
    public TextView txtStarCoinNum;                                //当前星球币数量
    @BindView(R.id.txtAccumCoin)
    public TextView txtAccumCoin;                                  //累计星球币数量
    @BindView(R.id.txtTodayCoin)
    public TextView txtTodayCoin;                                  //今日星球币数量
    @BindView(R.id.txtToRecharge)
    public TextView txtToRecharge;                                  //去充值
    @BindView(R.id.btnTitleLeft)
    public TextView btnTitleLeft;                                  //返回键

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_star_coin_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClick handler against the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.navigationBarColor(R.color.colorPrimary).navigationBarDarkIcon(true).keyboardEnable(true).fitsSystemWindows(false).init();
    }

    @Override
    public void initData() {
        presenter.refresh();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // refresh the account when the star coin balance changed
        if (event.getCode() == 1066) {
            presenter.refresh();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void inItView(View view) {
        int width = ScreenUtils.getScreenWidth(this);
        //设置背景图片的宽高
        ViewGroup.LayoutParams layoutParams = llayoutHeadImage.getLayoutParams();
        // Keeps the header at a 375:208 width-to-height ratio; with a 1080-pixel screen width,
        // 1080 * 208 / 375 gives 599 after integer division.
        layoutParams.height = width * 208 / 375;
        llayoutHeadImage.setLayoutParams(layoutParams);

        // Sizes the spacer view to the status bar height, so the header content sits below the
        // status bar while the window does not fit system windows.
        int topHeight = ScreenUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams1 = topView.getLayoutParams();
        layoutParams1.height = topHeight;
        topView.setLayoutParams(layoutParams1);

    }

    @OnClick({R.id.txtToRecharge, R.id.btnTitleLeft})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.txtToRecharge:
                startActivity(new Intent(this, TopUpActivity.class));
                break;
            case R.id.btnTitleLeft:
                AppManager.getInstance().finishActivity(this);
                break;
        }
    }

    @Override
    public void showAccountInfo(MyAccountBean accountBean) {
        // Concatenating with an empty string turns each count into text whatever its type; a null
        // value would show as the text null.
        txtStarCoinNum.setText(accountBean.getStar_coin() + "");
        txtAccumCoin.setText(accountBean.getAccum_coin() + "");
        txtTodayCoin.setText(accountBean.getToday_coin() + "");
    }

    @Override
    public void showOrder(MyOrderListItemBean bean) {
        // The order id travels as the extra keyed id, which OrderDetailsActivity.getOrderNo reads
        // back as a string.
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshing(boolean state) {
        getRefreshLayout().setRefreshing(state);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Toggles the whole swipe layout, which turns its pull-to-refresh gesture on or off rather
        // than any separate load-more control.
        getRefreshLayout().setEnabled(enabled);
    }

}
