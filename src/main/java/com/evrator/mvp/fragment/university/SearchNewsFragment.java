/*
 * Shows news search results for a keyword from the fragment arguments, loaded by an injected
 * explore-search presenter into a pull-to-refresh list inside the host SearchActivity. Opening a
 * result builds a news-detail intent whose net_type extra depends on the item's jump type. The
 * empty-state view lets the keyword presenter load search records. Views are bound in onCreateView
 * and unbound in onDestroyView, and the first page also loads when the page becomes visible with
 * no data loaded.
 */
package com.evrator.mvp.fragment.university;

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
import com.evrator.mvp.activity.explore.NewsDetaiActivity;
import com.evrator.mvp.activity.university.SearchActivity;

import unnamed.BaseFragment;
import unnamed.ExploreSearchPresenter;
import unnamed.ExploreSearchView;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;

public class SearchNewsFragment extends BaseFragment implements ExploreSearchView,KeywordContract {
    /**
     * Set in onAttach by casting the context, so a host that is not a SearchActivity throws
     * ClassCastException.
     */
    public SearchActivity activity;

    @Inject2
    public KeywordPresenter searchPresenter;
    @Inject2
    public ExploreSearchPresenter newsPresenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    public View headerView;
    /**
     * Set in onCreateView; unbinding it in onDestroyView nulls rclview and swipeLayout.
     */
    public Unbinder unbinder;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public String getKeyword() {
        return getSearchWord();
    }

    @Override
    public int getLayoutId() {
        headerView = null;
        return R.layout.fg_search_result;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public String getSearchWord() {
        // getArguments returns null when no Bundle was set, so the fragment must be created with
        // arguments holding "search_word".
        return getArguments().getString("search_word");
    }

    @Override
    public void resetSearch() {
        activity.resetSearch();
    }

    @Override
    public void loadData() {
        getSwipeLayout().setRefreshing(true);
        // First page with the same flags as the visibility-triggered load.
        newsPresenter.loadData(true, false, false, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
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
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void openNewsDetail(ExploreItemBean item) {
        Intent intent = new Intent(activity, NewsDetaiActivity.class);
        intent.putExtra("id", item.getId());
        // Jump type "5" adds net_type "2" and "4" adds net_type "1"; any other value, including
        // null, adds no net_type extra.
        if (TextUtils.equals(item.getJump_type(), "5")) {
            intent.putExtra("net_type", "2");
        } else if (TextUtils.equals(item.getJump_type(), "4")) {
            intent.putExtra("net_type", "1");
        }
        startActivity(intent);
    }

    @Override
    public View createEmptyView() {
        // The result list is passed only for layout params, and the record text hands loading to
        // the keyword presenter.
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);
        TextView txtRecord = view.findViewById(R.id.txtRecord);
        /*搜索记录*/
        txtRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPresenter.onLoad(true, false);
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (SearchActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        // Runs after super; from here on rclview and swipeLayout are null.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens on hide; on show, the page loads only while the presenter exists and
        // reports no data, so a loaded list is not reloaded.
        if (isVisibleToUser) {
            if (newsPresenter != null && !newsPresenter.isDataLoaded()) {
                newsPresenter.loadData(true, false,false, 1);
            }
        }
    }
}
