/*
 * Refreshable list of collected articles. Data is requested with presenter.loadData(true, false,
 * false, 1), both from loadData and from setUserVisibleHint when the fragment becomes visible with
 * nothing loaded yet. The open* and setRefresh* methods implement the CollectArticleView
 * callbacks: they navigate to other screens and drive the SwipeRefreshLayout. Views are bound in
 * onCreateView and unbound in onDestroyView, so methods that touch views work only between those
 * two calls.
 */
package com.evrator.mvp.fragment.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.SpecialArticleDirectoryActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import unnamed.BaseRefreshFragment;
import unnamed.CollectArticlePresenter;
import unnamed.CollectArticleView;
import unnamed.StringUtils;
import unnamed.Inject;
import unnamed.Logger;

public class CollectArticleFragment extends BaseRefreshFragment implements CollectArticleView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder unbinder;


    @Inject
    public CollectArticlePresenter presenter;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_collect_article;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        presenter.loadData(true, false, false, 1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as the Context for the Intents below; the host must be an Activity, or
        // the cast fails.
        activity = (Activity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, which supplies the root view. The returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(CollectArticleFragment.this, contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, rclview and swipeLayout are null.
        unbinder.unbind();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at most until isDataLoaded turns true; after that, later visibility changes skip
        // the request. Unlike LiveTeacherFragment, the spinner is shown before the request is
        // made.
        if (getUserVisibleHint() && presenter != null && !presenter.isDataLoaded() && !isDetached() && isAdded()) {
            swipeLayout.setRefreshing(true);
            presenter.loadData(true, false, false, 1);
        }
    }

    @Override
    public void openArticle(StarArticalItemBean starArticalItemBean) {
        // TextUtils.isEmpty treats null and "" alike. With no detail URL the article opens
        // natively by its id; otherwise the URL is shown in WebViewCommenActivity.
        if (TextUtils.isEmpty(starArticalItemBean.getApp_details_url())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", starArticalItemBean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            // The concatenation makes the extra a String; on this branch the URL is non-empty.
            intent.putExtra("url", starArticalItemBean.getApp_details_url() + "");
            startActivity(intent);
            // The article id is logged after the web page has been started; nothing is logged on
            // the native branch.
            Logger.i(StringUtils.nullToEmpty(starArticalItemBean.getId()));

        }


    }

    @Override
    public void openAuthorHome(StarArticalItemBean starArticalItemBean) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        // The uid is passed through StringUtils first, while article_id and the column id are
        // passed as the bean returns them.
        intent.putExtra("uid", StringUtils.nullToEmpty(starArticalItemBean.getUid()));
        startActivity(intent);
    }

    @Override
    public void openColumnDirectory(StarArticalItemBean starArticalItemBean) {
        Intent intent = new Intent(activity, SpecialArticleDirectoryActivity.class);
        // Passes the column id under the key "id", as the bean returns it.
        intent.putExtra("id", starArticalItemBean.getArticle_column_id());
        startActivity(intent);
    }

    @Override
    public void setRefreshEnabled(boolean isrefresh) {
        // Turns the pull-to-refresh gesture on or off on the bound layout.
        getSwipeLayout().setEnabled(isrefresh);
    }

    @Override
    public void setRefreshing(boolean isrefresh) {
        // Shows or hides the spinner without firing the layout's refresh listener.
        getSwipeLayout().setRefreshing(isrefresh);
    }
}
