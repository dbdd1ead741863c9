/*
 * Shows article search results for a keyword read from the fragment arguments, loading them
 * through an injected article presenter into a pull-to-refresh list. A second, keyword presenter
 * is tied to the empty-state view, so a tap there loads search records. The host activity is
 * captured in onAttach and used for intents, inflation and resetting the search. Views are bound
 * in onCreateView and unbound in onDestroyView. The first page loads either from loadData or when
 * the page becomes visible while the presenter reports no data loaded.
 */
package com.evrator.mvp.fragment.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.activity.university.SearchActivity;

import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;
import unnamed.SearchArticlePresenter;
import unnamed.SearchArticleView;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

public class SearchArticleFragment extends BaseFragment implements SearchArticleView,KeywordContract {
    /**
     * Set in onAttach; it is null before attach, so every method that uses it assumes the fragment
     * is attached.
     */
    public Activity activity;

    @Inject2
    public KeywordPresenter searchPresenter;
    @Inject2
    public SearchArticlePresenter articlePresenter;

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    /**
     * Reads the same argument as getSearchWord, so both presenters work on one keyword.
     */
    @Override
    public String getKeyword() {
        return getSearchWord();
    }

    /**
     * Holds the binding made in onCreateView; unbinding it in onDestroyView nulls reclview and
     * swipeLayout.
     */
    public Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fg_search_article;
    }

    @Override
    public String getSearchWord() {
        // getArguments returns null when no Bundle was set, so the fragment must be created with
        // arguments holding "search_word".
        return getArguments().getString("search_word");
    }

    @Override
    public void loadData() {
        getSwipeLayout().setRefreshing(true);
        // Same flags and page 1 as the visibility-triggered load, so both paths request the first
        // page.
        articlePresenter.loadArticles(true, false, false,  1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    /**
     * Casts the captured activity, so a host that is not a SearchActivity throws
     * ClassCastException here.
     */
    @Override
    public void resetSearch() {
        ((SearchActivity) activity).resetSearch();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void openStarArticle(StarArticalItemBean item) {
        // An article without a details URL opens the native detail screen by id; one with a URL
        // opens in the web view and is also recorded as viewed.
        if (TextUtils.isEmpty(item.getApp_details_url())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", item.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, WebViewCommenActivity.class);
            intent.putExtra("url", "" + item.getApp_details_url());
            startActivity(intent);
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(item.getId()));
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void openExploreItem(ExploreItemBean item) {
        // Same routing as openStarArticle, keyed on the item's link instead of a details URL.
        if (TextUtils.isEmpty(item.getLink())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", item.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", "" + item.getLink());
            startActivity(intent);
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(item.getId()));
        }
    }

    @Override
    public View createEmptyView() {
        // The recycler view is passed only for layout params; attachToRoot is false, so the caller
        // places the returned view.
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);
        TextView txtRecord = view.findViewById(R.id.txtRecord);
        /*搜索记录*/
        txtRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty view's record text hands loading to the keyword presenter, not the
                // article presenter.
                searchPresenter.onLoad(true, false);
            }
        });
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super; from here on reclview and swipeLayout are null.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Loads only once per presenter: a page that already has data is not reloaded when it
            // becomes visible again.
            if (articlePresenter != null && !articlePresenter.isDataLoaded()) {
                // The hint can change before the fragment is added or its views are bound, so this
                // returns before touching swipeLayout in that state.
                if (isDetached() || !isAdded()) return;
                swipeLayout.setRefreshing(true);
                articlePresenter.loadArticles(true, false,false, 1);
            }
        }
    }
}
