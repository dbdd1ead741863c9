/*
 * Shows a searchable list driven by FramerPresenter, with a KeywordPresenter reload behind a tap
 * in the empty view. The search word comes from the fragment arguments and serves as both
 * getSearchWord and getKeyword. The list loads in loadData with the spinner on, and in
 * setUserVisibleHint when the page turns visible before framePresenter reports it as loaded.
 * Tapping a person opens their home page with net_type "2".
 */
package com.evrator.mvp.fragment.star;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.university.SearchActivity;

import unnamed.BaseFragment;
import unnamed.FramerPresenter;
import unnamed.FramerView;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;
import unnamed.StringUtils;

public class FramerFramgent extends BaseFragment implements FramerView, KeywordContract {

    public Unbinder unbinder;
    @Inject2
    public KeywordPresenter searchPresenter;
    @Inject2
    public FramerPresenter framePresenter;
    public Activity activity;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fg_framer;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    /**
     * framePresenter can be null before injection, so the check guards this call, which starts a
     * load only while isLoaded() is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (framePresenter != null && !framePresenter.isLoaded()) {
                framePresenter.loadFramerList(true, false, false, 1);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unbinding nulls rclview and swipeLayout, so the getters return null after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Null when the arguments lack "search_word"; getKeyword returns this same value.
     */
    @Override
    public String getSearchWord() {
        return getArguments().getString("search_word");
    }

    @Override
    public String getKeyword() {
        return getSearchWord();
    }


    @Override
    public void toPersonalHomePage(String uid) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(uid));
        intent.putExtra("net_type", "2");
        startActivity(intent);
    }

    /**
     * A new unattached empty view is inflated on each call, and a tap on its txtRecord calls
     * searchPresenter.onLoad.
     */
    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);
        ((TextView) view.findViewById(R.id.txtRecord)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPresenter.onLoad(true, false);
            }
        });
        return view;
    }

    @Override
    public void loadData() {
        getSwipeLayout().setRefreshing(true);
        framePresenter.loadFramerList(true, false, false, 1);
    }

    /**
     * Works only when the host is SearchActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void resetSearch() {
        ((SearchActivity) activity).resetSearch();
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        getSwipeLayout().setRefreshing(isRefresh);
    }

    @Override
    public void setRefreshEnabled(boolean isEable) {
        getSwipeLayout().setEnabled(isEable);
    }
}
