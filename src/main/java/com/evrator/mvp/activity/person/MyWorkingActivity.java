/*
 * Lists items for the 我的创作 screen with pull-to-refresh. UserForumPresenter drives the loading
 * through getRecyclerView, getSwipeLayout, setRefreshing and setRefreshEnabled. openItemDetail
 * opens one item, either in a native detail screen or in a web view.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.UserForumItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import unnamed.Inject2;
import unnamed.MyWorkingView;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;
import unnamed.UserForumPresenter;

public class MyWorkingActivity extends BaseTitleActivity implements MyWorkingView {
    @Inject2
    public UserForumPresenter presenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_working;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean state) {
        swipeLayout.setRefreshing(state);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Enabling or disabling the layout switches its pull-to-refresh gesture on or off.
        swipeLayout.setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Turns the spinner on before the first load is requested.
        setRefreshing(true);
        presenter.onSwitchChanged(true, false, false, 1);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("我的创作");
    }

    @Override
    public void openItemDetail(UserForumItemBean bean) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so items without a
        // detail URL open the native article screen keyed by article_id.
        if (TextUtils.isEmpty(bean.getApp_details_url())) {
            Intent intent = new Intent(MyWorkingActivity.this, StarInformationDetailActivity.class);
            intent.putExtra("article_id", bean.getId());
            startActivity(intent);
        } else {
            // Only this web-view path calls recordView; the native path does not record the view.
            Intent intent = new Intent(MyWorkingActivity.this, WebViewCommenActivity.class);
            intent.putExtra("url", bean.getApp_details_url() + "");
            startActivity(intent);
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(bean.getId()));
        }
    }
}
