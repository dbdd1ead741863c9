/*
 * Shows a pull-to-refresh list of star articles for one user and serves as the ArticleListView
 * that StarArticleListPresenter drives. ButterKnife binds the list and the refresh layout in
 * onCreateView and unbinds them in onDestroyView, and the presenter is injected into a public
 * field. Loading waits until the page becomes visible and runs only while the presenter reports
 * nothing loaded; refreshData forces a reload. The presenter reads its query (uid, search word,
 * article type, type) from the fragment arguments through the getters. Item taps come back as
 * openArticle or openHomePage, which start activities from the stored host activity.
 */
package com.evrator.mvp.fragment.star;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import unnamed.ArticleListView;
import unnamed.BaseFragment;
import unnamed.Inject;
import unnamed.StarArticleListPresenter;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

public class PersonalHomePageFragment extends BaseFragment implements ArticleListView {

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject
    public StarArticleListPresenter presenter;
    public Unbinder unbinder;
    /**
     * Set in onAttach and used as the context of every Intent this fragment starts.
     */
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_personal_home_page;
    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills reclview and swipeLayout from the inflated view; the returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the bound views stay usable during the base class teardown; from
        // here until the next onCreateView, reclview and swipeLayout are null.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before injection or attachment, so the null check and the
        // isAdded/isDetached guard skip those calls, and isDataLoaded prevents a second load each
        // time the page becomes visible again.
        if (getUserVisibleHint()) {
            if (presenter != null && !presenter.isDataLoaded() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
                presenter.loadData(true, false, false, 1);
            }
        }
    }

    @Override
    public String getUid() {
        // Requires an arguments bundle; a missing key is passed through StringUtils.nullToEmpty
        // rather than returned as a raw null.
        return StringUtils.nullToEmpty(getArguments().getString("uid"));
    }

    @Override
    public String getSearchWord() {
        return StringUtils.nullToEmpty(getArguments().getString("search_word"));
    }

    @Override
    public String getArticleType() {
        return StringUtils.nullToEmpty(getArguments().getString("article_type"));
    }

    @Override
    public void refreshData() {
        swipeLayout.setRefreshing(true);
        presenter.loadData(true, false, false, 1);
    }

    @Override
    public int getType() {
        // Bundle.getInt returns 0 when "type" is absent.
        return getArguments().getInt("type");
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }


    @Override
    public void setSwipeEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void openArticle(StarArticalItemBean articalItemBean) {
        // TextUtils.isEmpty treats null and "" alike, so an item without a detail URL opens the
        // native detail screen by its id.
        if (TextUtils.isEmpty(articalItemBean.getApp_details_url())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", articalItemBean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", articalItemBean.getApp_details_url() + "");
            startActivity(intent);
            // The view is recorded only in the web branch; the native detail branch records
            // nothing here.
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(articalItemBean.getId()));
        }
    }

    @Override
    public void openHomePage(StarArticalItemBean articalItemBean) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(articalItemBean.getUid()));
        startActivity(intent);
    }
}
