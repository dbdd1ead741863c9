/*
 * Lists the accounts the user follows, with pull-to-refresh, driven by an injected
 * MyAttentionPresenter. initData turns the spinner on and asks the presenter for the first page.
 * The presenter calls back through the RefreshListView2 methods here, and showMessage opens the
 * home page of the tapped user.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;

import unnamed.Inject;
import unnamed.MyAttentionPresenter;
import unnamed.RefreshListView2;
import unnamed.StringUtils;

/**
 * 我的关注列表
 */
public class MyAttentionActivity extends BaseTitleActivity implements RefreshListView2 {
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Must be injected before initData, which calls it straight away.
     */
    @Inject
    public MyAttentionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initData() {
        // The spinner is turned on before the request, and the presenter is expected to turn it
        // off through setRefreshing.
        getRefreshLayout().setRefreshing(true);
        presenter.loadData(true, false, false, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View contentView) {
        showRightButton();
        // The title comes from a string resource instead of being set by setTitleText.
        setTitle(R.string.title_my_attention);
        showRightLeftButton();
    }

    @Override
    public void showMessage(String message) {
        // The message string is used as the uid of the profile to open, and null becomes "".
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(message));
        startActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isrefresh) {
        getRefreshLayout().setRefreshing(isrefresh);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setLoadingMore(boolean enabled) {
        // This turns the whole pull-to-refresh gesture on or off, not a separate load-more
        // control.
        getRefreshLayout().setEnabled(enabled);
    }
}
